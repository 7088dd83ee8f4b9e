/*
 * Binds the pending-payment order screen to a PendingPaymentVM, showing four strings from the
 * model's observable orderDetailBean and routing four clickable views to the model's onClick.
 * Dirty bits work as follows: 0x1 means the observed bean field changed, 0x2 means a new view
 * model and 0x4 means a full refresh. executeBindings snapshots and clears the bits and
 * re-registers an observer on the current orderDetailBean field. It then copies the address,
 * business name, person name and creation time into their text views and sets or clears the shared
 * click listener. Changes to that field come back through onFieldChange, which sets 0x1 and leads
 * to another pass.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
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
import com.os.mdigs.ui.activity.shop.detail.PendingPaymentVM;

public class ActivityPendingPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBusiness;
    @NonNull
    public final TextView tvCreateTime;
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
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    private OnClickListenerImpl mOnClickListener;
    @Nullable
    private PendingPaymentVM mViewModel;
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1 but is overwritten with 0x4 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // This layout includes no other layouts, so no slots are reserved for included bindings.
        sIncludes = null;
        // Views referenced only by id take slots 9 through 23. Slots 1 to 8 belong to views with
        // bindings, and slot 0 is the root, for 24 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.n_scroll_view, 14);
        sViewsWithIds.put(R.id.tv_order, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.tv_fares, 19);
        sViewsWithIds.put(R.id.tv_total, 20);
        sViewsWithIds.put(R.id.tv_take_way, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.ll_bot, 23);
    }

    /**
     * Holds slot 4, the text view showing the order's person name; it has no public field.
     */
    @NonNull
    private final TextView personName;

    public ActivityPendingPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count 24 must cover the highest slot index used, 23 for llBot.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appbar = ((AppBarLayout) bindings[9]);
        this.btCancel = ((Button) bindings[7]);
        this.btCancel.setTag(null);
        this.header = ((Toolbar) bindings[12]);
        this.ivBack = ((ImageView) bindings[1]);
        this.ivBack.setTag(null);
        this.ivTbBack = ((ImageView) bindings[2]);
        this.ivTbBack.setTag(null);
        this.llBot = ((LinearLayout) bindings[23]);
        this.llCall = ((LinearLayout) bindings[8]);
        this.llCall.setTag(null);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Clearing the tag after mapping happens for each view that takes part in bindings.
        this.personName = ((TextView) bindings[4]);
        this.personName.setTag(null);
        this.nScrollView = ((NestedScrollView) bindings[14]);
        this.title = ((TextView) bindings[13]);
        this.tvAddress = ((TextView) bindings[5]);
        this.tvAddress.setTag(null);
        this.tvBusiness = ((TextView) bindings[3]);
        this.tvBusiness.setTag(null);
        this.tvCreateTime = ((TextView) bindings[6]);
        this.tvCreateTime.setTag(null);
        this.tvFares = ((TextView) bindings[19]);
        this.tvName = ((TextView) bindings[16]);
        this.tvNum = ((TextView) bindings[18]);
        this.tvOrder = ((TextView) bindings[15]);
        this.tvPrice = ((TextView) bindings[17]);
        this.tvRemark = ((TextView) bindings[22]);
        this.tvTakeWay = ((TextView) bindings[21]);
        this.tvTime = ((TextView) bindings[11]);
        this.tvTitle = ((TextView) bindings[10]);
        this.tvTotal = ((TextView) bindings[20]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 forces both the text and listener sections to rerun on the next pass.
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
            setViewModel((PendingPaymentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PendingPaymentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any pending 0x1 from a bean change, so both updates are applied in one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PendingPaymentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the orderDetailBean field registered during executeBindings, so the
                // cast matches what was registered there.
                return onChangeViewModelOrderDetailBean((ObservableField<OrderDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOrderDetailBean(ObservableField<OrderDetailBean> OrderDetailBean, int fieldId) {
        // Only a whole-value change of the field marks it dirty; any other field id is ignored and
        // returns false.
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
        String viewModelOrderDetailBeanAddress = null;
        OrderDetailBean viewModelOrderDetailBeanGet = null;
        String viewModelOrderDetailBeanBusinessName = null;
        ObservableField<OrderDetailBean> viewModelOrderDetailBean = null;
        String viewModelOrderDetailBeanPersonName = null;
        String viewModelOrderDetailBeanCreateTime = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        synchronized (this) {
            // Snapshot-and-clear under the lock lets changes made during binding set fresh bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingPaymentVM viewModel = mViewModel;

        // 0x7 means any change; the bean is always re-read because a new model or a full refresh
        // can mean a different field.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.orderDetailBean
                viewModelOrderDetailBean = viewModel.orderDetailBean;
            }
            // Registration runs even when the field is null, so slot 0 keeps following the current
            // model's field. Without it, later set calls on the field would not trigger a rebind.
            updateRegistration(0, viewModelOrderDetailBean);
            // read viewModel.orderDetailBean.get()
            if (viewModelOrderDetailBean != null) {
                viewModelOrderDetailBeanGet = viewModelOrderDetailBean.get();
            }


            // If the model, its field or the field's value is null, all four strings stay null and
            // are passed to setText as null.
            if (viewModelOrderDetailBeanGet != null) {
                // read viewModel.orderDetailBean.get().address
                viewModelOrderDetailBeanAddress = viewModelOrderDetailBeanGet.getAddress();
                // read viewModel.orderDetailBean.get().business_name
                viewModelOrderDetailBeanBusinessName = viewModelOrderDetailBeanGet.getBusiness_name();
                // read viewModel.orderDetailBean.get().person_name
                viewModelOrderDetailBeanPersonName = viewModelOrderDetailBeanGet.getPerson_name();
                // read viewModel.orderDetailBean.get().create_time
                viewModelOrderDetailBeanCreateTime = viewModelOrderDetailBeanGet.getCreate_time();
            }

            // The listener is only rebuilt for a new model or a full refresh. A bean-only change
            // with dirty 0x1 gives 0x1 & 0x6 = 0 and leaves the listeners alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // The shared listener is pointed at the current model; a null model leaves the
                    // local null, so the views below get no listener.
                    viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
                }
            }
        }
        // This check sits outside the 0x7 block so that the views receive the listener, or null,
        // computed above.
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views share the listener, so the model's onClick must tell them apart by
            // the View it receives.
            this.btCancel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivTbBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llCall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on any dirty bit. For example, a bean-only change (0x1) refreshes the four texts
        // while the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.personName, viewModelOrderDetailBeanPersonName);
            TextViewBindingAdapter.setText(this.tvAddress, viewModelOrderDetailBeanAddress);
            TextViewBindingAdapter.setText(this.tvBusiness, viewModelOrderDetailBeanBusinessName);
            TextViewBindingAdapter.setText(this.tvCreateTime, viewModelOrderDetailBeanCreateTime);
        }
    }

    @NonNull
    public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityPendingPaymentBinding) DataBindingUtil.<ActivityPendingPaymentBinding>inflate(inflater, R.layout.activity_pending_payment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pending_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPendingPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root view's tag does not identify this layout, for example when it was
        // inflated from another layout.
        if (!"layout/activity_pending_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPendingPaymentBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PendingPaymentVM value;

        public OnClickListenerImpl setValue(PendingPaymentVM value) {
            this.value = value;
            // A null model yields a null listener, so the bound views are cleared rather than
            // given a listener without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model as-is.
            this.value.onClick(arg0);
        }
    }
}
