/*
 * Connects the unshipped order detail screen's layout to an UnShippedVM. It shows four order
 * fields and routes clicks on four views to the view model's onClick. Three dirty bits track the
 * order field, the view model and full invalidation. executeBindings re-reads the order text on
 * any of them, but resets the listeners only when the view model changed or everything was
 * invalidated. The order detail lives in an ObservableField that this binding subscribes to, so
 * replacing its value triggers a rebind without a new view model being set.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.shop.OrderDetailBean;
import com.os.mdigs.ui.activity.shop.detail.UnShippedVM;

public class ActivityUnshippedBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views looked up by id fill slots 9 to 22. Slots 1 to 8 are views found through their
        // binding tags: back images, order text views, the cancel button and the call row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.n_scroll_view, 13);
        sViewsWithIds.put(R.id.tv_order, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.tv_fares, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
        sViewsWithIds.put(R.id.tv_take_way, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.ll_bot, 22);
    }


    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Toolbar header;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTbBack;
    @NonNull
    public final LinearLayout llBot;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final NestedScrollView nScrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvFares;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTakeWay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bits: 0x1 the observed orderDetailBean field changed, 0x2 a view model was set, 0x4 full
     * invalidation. The initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UnShippedVM mViewModel;
    /**
     * A single reused listener instance, retargeted on each view model change.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityUnshippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which is bound to
        // viewModel.orderDetailBean in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[9];
        this.btCancel = (Button) bindings[7];
        // Clears the binding tag on each view captured through it.
        this.btCancel.setTag(null);
        this.header = (Toolbar) bindings[11];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivTbBack = (ImageView) bindings[2];
        this.ivTbBack.setTag(null);
        this.llBot = (LinearLayout) bindings[22];
        this.llCall = (LinearLayout) bindings[8];
        this.llCall.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nScrollView = (NestedScrollView) bindings[13];
        this.title = (TextView) bindings[10];
        this.tvFares = (TextView) bindings[18];
        this.tvName = (TextView) bindings[15];
        this.tvNum = (TextView) bindings[17];
        this.tvOrder = (TextView) bindings[14];
        this.tvPrice = (TextView) bindings[16];
        this.tvRemark = (TextView) bindings[21];
        this.tvTakeWay = (TextView) bindings[20];
        this.tvTitle = (TextView) bindings[12];
        this.tvTotal = (TextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both the 0x7 and 0x6 masks, so every text view and listener is
            // refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UnShippedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UnShippedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Both masks include 0x2, so a new view model re-reads the order data and rebinds the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public UnShippedVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the orderDetailBean field registered by updateRegistration(0,
                // ...).
                return onChangeViewModelOrderDetailBean((ObservableField<OrderDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOrderDetailBean(ObservableField<OrderDetailBean> ViewModelOrderDetailBean, int fieldId) {
        // Only a whole-object change sets 0x1, for example when the field's value is replaced.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so notifications arriving mid-pass set
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ObservableField<OrderDetailBean> viewModelOrderDetailBean = null;
        String viewModelOrderDetailBeanGetBusiness_name = null;
        String viewModelOrderDetailBeanGetPerson_name = null;
        String viewModelOrderDetailBeanGetAddress = null;
        com.os.mdigs.bean.shop.OrderDetailBean viewModelOrderDetailBeanGet = null;
        String viewModelOrderDetailBeanGetCreate_time = null;
        UnShippedVM viewModel = mViewModel;

        // Mask 0x7 means any of the three bits forces the order text to be recomputed from the
        // current view model.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model the field stays null.
            if (viewModel != null) {
                // read viewModel.orderDetailBean
                viewModelOrderDetailBean = viewModel.orderDetailBean;
            }
            // Subscribes to the current field and drops any earlier one. Passing null removes the
            // subscription, so a stale field stops triggering rebinds.
            updateRegistration(0, viewModelOrderDetailBean);


            // Each read below is guarded, so a null view model, field or bean leaves the four
            // strings null.
            if (viewModelOrderDetailBean != null) {
                // read viewModel.orderDetailBean.get()
                viewModelOrderDetailBeanGet = viewModelOrderDetailBean.get();
            }


            if (viewModelOrderDetailBeanGet != null) {
                // read viewModel.orderDetailBean.get().getBusiness_name()
                viewModelOrderDetailBeanGetBusiness_name = viewModelOrderDetailBeanGet.getBusiness_name();
                // read viewModel.orderDetailBean.get().getPerson_name()
                viewModelOrderDetailBeanGetPerson_name = viewModelOrderDetailBeanGet.getPerson_name();
                // read viewModel.orderDetailBean.get().getAddress()
                viewModelOrderDetailBeanGetAddress = viewModelOrderDetailBeanGet.getAddress();
                // read viewModel.orderDetailBean.get().getCreate_time()
                viewModelOrderDetailBeanGetCreate_time = viewModelOrderDetailBeanGet.getCreate_time();
            }

            // A field-only change (flags 0x1, with 0x1 & 0x6 = 0) skips this, so the listeners are
            // not touched when only the order data changes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model yields a null listener, which clears clicks on all four views.
            this.btCancel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivTbBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Business name, person name, address and create time go to text views 3 to 6. If the bean
        // is null, each receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderDetailBeanGetBusiness_name);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderDetailBeanGetPerson_name);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderDetailBeanGetAddress);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderDetailBeanGetCreate_time);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UnShippedVM value;

        @Override
        public void onClick(View arg0) {
            // Forwards to the view model most recently passed to setValue.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(UnShippedVM value) {
            this.value = value;
            // A null view model returns null, so no listener gets installed rather than one with
            // no target.
            return value == null ? null : this;
        }
    }
    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which maps the layout id back to this class.
        return DataBindingUtil.<ActivityUnshippedBinding>inflate(inflater, R.layout.activity_unshipped, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag and binds through bind.
        return bind(inflater.inflate(R.layout.activity_unshipped, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnshippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnshippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Otherwise binding fails with an exception
        // naming the tag it found.
        if (!"layout/activity_unshipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnshippedBinding(bindingComponent, view);
    }
}
