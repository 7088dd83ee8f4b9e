/*
 * Shows an OrderBean as three texts: the orderNum resource followed by the order code, the oil
 * display name, and the oil change count followed by the ton resource. setOrderBean stores the
 * bean, marks bit 0x1, notifies listeners and asks for a rebind. executeBindings then reads the
 * bean once, builds the strings and writes all three views together. No view is looked up by id:
 * all four are mapped as bound views and have their tags cleared in the constructor, which ends by
 * flagging a full rebind.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

/**
 * Binds a cancelled order row (status 6): order code, oil name and tons ordered.
 */
public class ItemCancelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is exposed by id; every view field here is private.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private OrderBean mOrderBean;

    public ItemCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag, the root's included, is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings treats it the same way as a new
                // bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only orderBean is accepted; a value that is not an OrderBean under that id throws
        // ClassCastException, and any other id returns false.
        if (BR.orderBean == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // OR keeps a pending full rebind, so after construction 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding learn of the new bean before the rebind runs.
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a concurrent setter causes another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanOrderCode = null;
        java.lang.String mboundView1OrderNumOrderBeanOrderCode = null;
        java.lang.String orderBeanOilShowName = null;
        // Defaults to 0f, so a null bean still produces a count text.
        float orderBeanOilChangeCount = 0f;
        java.lang.String mboundView3OrderBeanCountTon = null;
        // The bean is read once, so all three texts come from the same bean.
        OrderBean orderBean = mOrderBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, the code and the name stay null and the count stays 0f.
                if (orderBean != null) {
                    // read orderBean.order_code
                    orderBeanOrderCode = orderBean.getOrder_code();
                    // read orderBean.oil_show_name
                    orderBeanOilShowName = orderBean.getOil_show_name();
                    // read orderBean.oil_change_count
                    orderBeanOilChangeCount = orderBean.getOil_change_count();
                }


                // read @string/orderNum
                mboundView1OrderNumOrderBeanOrderCode = mboundView1.getResources().getString(R.string.orderNum) + orderBeanOrderCode;
                // read @string/ton
                mboundView3OrderBeanCountTon = java.lang.String.valueOf(orderBeanOilChangeCount) + mboundView3.getResources().getString(R.string.ton);
        }
        // Same mask as the block above, so the strings are always built and written together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The order line is the orderNum text directly followed by the code; a null code is
            // appended as the letters null.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1OrderNumOrderBeanOrderCode);
            // The oil name is passed as read, so with no bean it is null.
            TextViewBindingAdapter.setText(this.mboundView2, orderBeanOilShowName);
            // Example: a count of 2.5f gives 2.5 followed by the ton text; 2f gives 2.0 and a null
            // bean gives 0.0, because String.valueOf(float) always prints a decimal part, and
            // values of 10^7 or more appear in E notation.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3OrderBeanCountTon);
        }
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with root's layout params and attached only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemCancelBinding>inflate(inflater, R.layout.item_cancel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_cancel, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as item_cancel, a null tag included, is refused before the casts in
        // the constructor.
        if (!"layout/item_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCancelBinding(bindingComponent, view);
    }

    /**
     * All bits set at first; invalidateAll in the constructor reduces this to 0x2, and
     * setOrderBean adds 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
