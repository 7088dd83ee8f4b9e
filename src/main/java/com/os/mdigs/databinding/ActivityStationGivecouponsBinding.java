/*
 * Binds the station member-label screen layout to a StationMemberLabelVM and routes clicks on
 * seven of its views to that view model. A static factory inflates or wraps a view, and the
 * constructor takes every widget from one slot array that mapBindings fills. Changes are recorded
 * as bits in mDirtyFlags under a lock and applied in executeBindings, which attaches the listeners
 * and then rebinds the included toolbar. Only a new view model or invalidateAll makes the
 * listeners be attached again; a change reported by the toolbar binding sets a bit that the
 * listener step ignores.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.coupon.StationGiveCouponsVM;

public class ActivityStationGivecouponsBinding extends ViewDataBinding {
    /**
     * Thirteen slots, the same count passed to mapBindings; the static block puts the
     * toolbar_shift include under the root (slot 0) into slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view ids to slots 5 to 12 so mapBindings finds those views by id; slots 1 to 3 hold the
     * views that get click listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout coupbut;
    /**
     * Watched as local field 0, so its changes reach this binding through onFieldChange.
     */
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final View huiYuanDivider;
    @NonNull
    public final TextView huoDongBianHao;
    /**
     * Bit 1 marks a header change, bit 2 a new view model and bit 4 a full invalidation; every
     * write and the read in executeBindings happen under the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private StationGiveCouponsVM mViewModel;
    /**
     * Created on the first pass that has a non-null view model, then reused; later passes only
     * swap its target through setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final EditText stcouponRemark;
    @NonNull
    public final TextView stcouponSend;
    @NonNull
    public final TextView stdianJiTianJia;
    @NonNull
    public final LinearLayout sthuiYuan;
    @NonNull
    public final TextView stxuanZhongHuiYuanShu;
    @NonNull
    public final LinearLayout styouHui;
    @NonNull
    public final RecyclerView styouHuiList;
    @NonNull
    public final View youHuiDivider;

    /**
     * A single listener shared by several views that forwards each click to the view model's
     * onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationGiveCouponsVM value;

        /**
         * Returning null for a null view model leaves the views with no listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(StationGiveCouponsVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Views only receive this instance when setValue returned it, and setValue is only called
         * with a non-null view model, so value is set here.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{4}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sthuiYuan, 5);
        sViewsWithIds.put(R.id.huoDongBianHao, 6);
        sViewsWithIds.put(R.id.huiYuanDivider, 7);
        sViewsWithIds.put(R.id.styouHui, 8);
        sViewsWithIds.put(R.id.styouHuiList, 9);
        sViewsWithIds.put(R.id.youHuiDivider, 10);
        sViewsWithIds.put(R.id.stcoupon_remark, 11);
        sViewsWithIds.put(R.id.coupbut, 12);
    }

    /**
     * The 1 tells the base class that one observable field, the header, is tracked. The -1 is
     * replaced by invalidateAll at the end, so the first pass runs with flag 4.
     */
    public ActivityStationGivecouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.coupbut = (LinearLayout) bindings[12];
        this.header = (ToolbarShiftBinding) bindings[4];
        setContainedBinding(this.header);
        this.huiYuanDivider = (View) bindings[7];
        this.huoDongBianHao = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared on the root and on the three views that get listeners; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.stcouponRemark = (EditText) bindings[11];
        this.stcouponSend = (TextView) bindings[3];
        this.stcouponSend.setTag(null);
        this.stdianJiTianJia = (TextView) bindings[2];
        this.stdianJiTianJia.setTag(null);
        this.sthuiYuan = (LinearLayout) bindings[5];
        this.stxuanZhongHuiYuanShu = (TextView) bindings[1];
        this.stxuanZhongHuiYuanShu.setTag(null);
        this.styouHui = (LinearLayout) bindings[8];
        this.styouHuiList = (RecyclerView) bindings[9];
        this.youHuiDivider = (View) bindings[10];
        setRootTag(root);
        // Schedules the first pass; flag 4 passes the & 6 test, so listeners are set even with no
        // view model yet (they are set to null).
        invalidateAll();
    }

    /**
     * Assigns 4 instead of OR-ing, dropping any pending bits, which is enough because 4 alone
     * passes the & 6 test; the header is invalidated too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included toolbar counts as pending for this binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; another id returns false, and a value of another type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((StationGiveCouponsVM) variable);
        return true;
    }

    /**
     * Example: flags 0 become 2, and 2 & 6 is 2, so the next executeBindings reattaches the
     * listeners for this model.
     */
    public void setViewModel(@Nullable StationGiveCouponsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationGiveCouponsVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1, which is outside mask 6, so it leaves the listeners untouched;
     * the header itself is rebound by executeBindingsOn.
     */
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        // Reading and zeroing in one locked step means a change flagged during the rest of the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        StationGiveCouponsVM viewModel = this.mViewModel;
        // Mask 6 is bit 2 or bit 4; with a null view model the local listener stays null.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
        }
        // Also runs for a null view model, which removes click handling from stcouponSend,
        // stdianJiTianJia and stxuanZhongHuiYuanShu.
        if ((dirtyFlags & 6) != 0) {
            this.stcouponSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stdianJiTianJia.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stxuanZhongHuiYuanShu.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (ActivityStationGivecouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_station_givecoupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_station_givecoupons, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationGivecouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationGivecouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other or missing tag throws a
        // RuntimeException naming the tag found.
        if ("layout/activity_station_givecoupons_0".equals(view.getTag())) {
            return new ActivityStationGivecouponsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
