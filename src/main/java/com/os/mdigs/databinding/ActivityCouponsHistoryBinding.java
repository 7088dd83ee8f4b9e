/*
 * Holds the views of the coupon history layout: a pull-to-refresh frame, a RecyclerView and the
 * included toolbar_header, wrapped as a nested binding. It declares no variables, so each binding
 * pass only clears its own flags and then runs the header's bindings. invalidateAll and
 * hasPendingBindings also reach into the header, so the two stay in step. New instances come from
 * the static inflate methods, or from bind on a root tagged for activity_coupons_history.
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
import android.widget.LinearLayout;

import com.os.mdigs.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityCouponsHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 is the toolbar_header include under it, and 2
        // and 3 are the ptr and recycler views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * Comes from the include and is registered as a child binding through setContainedBinding in
     * the constructor.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;
    private long mDirtyFlags = -1;

    public ActivityCouponsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, id 0, which onFieldChange maps to the header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, including the layout tag that bind checked on this same
        // view.
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        // Queues the first pass. That pass sets the flags and also invalidates the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. A header change sets 0x1 instead.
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
        // Pending work in the header also makes this binding report pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // A header notice with any field id other than 0 is ignored and requests no rebind.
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
            // Clears the flags under the lock. The header pass below runs whatever bits were set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The header's bindings are the only work this pass does.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponsHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupons_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupons_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponsHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_coupons_history is accepted. Any other tag, or none,
        // throws.
        if ("layout/activity_coupons_history_0".equals(view.getTag())) {
            return new ActivityCouponsHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
