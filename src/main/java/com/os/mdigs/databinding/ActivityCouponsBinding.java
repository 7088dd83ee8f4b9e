/*
 * Holds the views of the coupons layout and wraps the included toolbar_shift layout as a nested
 * binding. It has no variables or expressions of its own. invalidateAll, hasPendingBindings and
 * executeBindings each handle this class's flag word and then pass the call on to the nested
 * header. The static inflate and bind methods create instances, and bind accepts only a root whose
 * tag names activity_coupons.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.R;

public class ActivityCouponsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the toolbar_shift include placed under the root (layout
        // index 0), and 2 to 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xuanZhongHuiYuanShu, 2);
        sViewsWithIds.put(R.id.dianJiTianJia, 3);
        sViewsWithIds.put(R.id.youHuiList, 4);
        sViewsWithIds.put(R.id.coupon_remark, 5);
        sViewsWithIds.put(R.id.coupon_send, 6);
    }

    @NonNull
    public final EditText couponRemark;
    @NonNull
    public final TextView couponSend;
    @NonNull
    public final TextView dianJiTianJia;
    /**
     * Nullable because it comes from an include. setContainedBinding registers it as a child
     * binding of this one.
     */
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView xuanZhongHuiYuanShu;
    @NonNull
    public final RecyclerView youHuiList;
    private long mDirtyFlags = -1;

    public ActivityCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, id 0, which onFieldChange maps to the header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.couponRemark = (EditText) bindings[5];
        this.couponSend = (TextView) bindings[6];
        this.dianJiTianJia = (TextView) bindings[3];
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only tagged view apart from the include, and its tag is cleared here,
        // including the layout tag that bind checked.
        this.mboundView0.setTag(null);
        this.xuanZhongHuiYuanShu = (TextView) bindings[2];
        this.youHuiList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate. The header is invalidated through its own call just
            // below.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested header counts as pending for this binding too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only field id 0 from the header sets bit 0x1. Any other id is ignored and requests no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the header's bindings run.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested header's pending bindings as part of this pass.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupons, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout, otherwise the view belongs to another layout
        // and a RuntimeException is thrown.
        if ("layout/activity_coupons_0".equals(view.getTag())) {
            return new ActivityCouponsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
