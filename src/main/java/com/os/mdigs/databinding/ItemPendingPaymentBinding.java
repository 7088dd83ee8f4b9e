/*
 * Shows an OrderBean in a pending-payment row with four texts: the order code after the orderNum
 * label, the oil show name, the oil change count followed by the ton label, and the failure time
 * after the failTime label. tvCancel, tvMoney and tvState are found by id and made public, but
 * nothing here writes to them, so callers fill them or attach listeners. setOrderBean and
 * setVariable set bit 0x1 of mDirtyFlags and request a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then redraws all four bound texts
 * whichever bit was set.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.shop.OrderBean;

public class ItemPendingPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids put three more views at slots 5 to 7, on top of the five bound slots 0 to 4.
        // That is why mapBindings below is given 8.
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private OrderBean mOrderBean;

    public ItemPendingPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts depend on the slot order: the root at 0, the bound texts at 1 to 3 and tvTime
        // at 4. Only the views that receive text have their tags cleared; the id-only views at
        // slots 5 to 7 keep theirs.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[6];
        this.tvState = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the labels show even before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bean bit, which is harmless because either bit
            // triggers the same full redraw.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the orderBean id is accepted. Other ids return false and leave the binding
        // unchanged, and a wrong object type fails at the cast.
        if (BR.orderBean == variableId) {
            setOrderBean((OrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The views update only when the requested rebind later runs executeBindings.
     */
    public void setOrderBean(@Nullable OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the super constructor was given 0, so no change is ever
        // handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter call made during this
        // pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the order is null: 0f for the count and null for every string.
        java.lang.String orderBeanOilChangeCountToString = null;
        float orderBeanOilChangeCount = 0f;
        java.lang.String mboundView1OrderBeanOrderCodeMboundView1ResourcesGetStringR_string_orderNum = null;
        java.lang.String orderBeanOrderCode = null;
        java.lang.String mboundView1OrderBeanOrderCode = null;
        java.lang.String tvTimeOrderBeanFailureTimeTvTimeResourcesGetStringR_string_failTime = null;
        java.lang.String orderBeanFailure_time = null;
        java.lang.String orderBeanOil_show_name = null;
        java.lang.String mboundView3OrderBeanOilChangeCountToStringMboundView3ResourcesGetStringR_string_ton = null;
        com.os.mdigs.bean.shop.OrderBean orderBean = mOrderBean;

        // The mask 0x3 covers the bean bit and the invalidate bit alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the getters are skipped. String.valueOf(0f) then gives "0.0",
                // so the third text reads "0.0" followed by the ton label. Example: a count of 2.5
                // gives "2.5" followed by the ton label.
                if (orderBean != null) {
                    // read orderBean.oil_change_count
                    orderBeanOilChangeCount = orderBean.getOil_change_count();
                    // read orderBean.order_code
                    orderBeanOrderCode = orderBean.getOrder_code();
                    // read orderBean.failure_time
                    orderBeanFailure_time = orderBean.getFailure_time();
                    // read orderBean.oil_show_name
                    orderBeanOil_show_name = orderBean.getOil_show_name();
                }


                // read String.valueOf(orderBean.oil_change_count)
                orderBeanOilChangeCountToString = String.valueOf(orderBeanOilChangeCount);
                // read orderBean.order_code
                mboundView1OrderBeanOrderCode = orderBeanOrderCode;
                // read @string/orderNum
                mboundView1OrderBeanOrderCodeMboundView1ResourcesGetStringR_string_orderNum = mboundView1.getResources().getString(R.string.orderNum);
                // read @string/failTime
                tvTimeOrderBeanFailureTimeTvTimeResourcesGetStringR_string_failTime = tvTime.getResources().getString(R.string.failTime);
                // read @string/ton
                mboundView3OrderBeanOilChangeCountToStringMboundView3ResourcesGetStringR_string_ton = mboundView3.getResources().getString(R.string.ton);
        }
        // Texts are written only in the same passes that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Java string concatenation turns a null order code into the text "null". So a null
            // order shows the orderNum label followed by "null", and tvTime below does the same
            // with a null failure time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,

                    (mboundView1OrderBeanOrderCodeMboundView1ResourcesGetStringR_string_orderNum)+(mboundView1OrderBeanOrderCode));
            // The oil show name goes to the view directly, with no label and no null replacement.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanOil_show_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,

                    (orderBeanOilChangeCountToString)+(mboundView3OrderBeanOilChangeCountToStringMboundView3ResourcesGetStringR_string_ton));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime,

                    (tvTimeOrderBeanFailureTimeTvTimeResourcesGetStringR_string_failTime)+(orderBeanFailure_time));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_pending_payment and returns its binding. attachToRoot
        // decides whether the row is added to root.
        return (ItemPendingPaymentBinding)DataBindingUtil.<ItemPendingPaymentBinding>inflate(inflater, R.layout.item_pending_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the view through bind.
        return bind(inflater.inflate(R.layout.item_pending_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPendingPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. Any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/item_pending_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPendingPaymentBinding(bindingComponent, view);
    }
}
