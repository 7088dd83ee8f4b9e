/*
 * Fills a shipped-order row from an OrderBean: the constructor maps eight views, setOrderBean
 * stores the bean and raises dirty flag 0x1, and executeBindings writes the order number, oil name
 * and sent quantity into three TextViews. Shared state is the mDirtyFlags long, always guarded by
 * synchronized(this), which links the setter, invalidateAll, hasPendingBindings and
 * executeBindings. The static inflate and bind factories all end in the constructor after bind
 * checks the layout tag. The four public TextViews tvState, tvMoney, tvTime and tvCall are exposed
 * for callers; nothing here writes to them.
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

public class ItemShippedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions and are mapped by id to slots 4–7; slots
        // 0–3 are found by tag.
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_call, 7);
    }
    @NonNull
    private final LinearLayout shippedLayout;
    @NonNull
    private final TextView orderNumText;
    @NonNull
    private final TextView oilShowNameText;
    @NonNull
    private final TextView sendCountText;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private OrderBean mOrderBean;

    public ItemShippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the array size covering indices 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.shippedLayout = (LinearLayout) bindings[0];
        this.shippedLayout.setTag(null);
        this.orderNumText = (TextView) bindings[1];
        this.orderNumText.setTag(null);
        this.oilShowNameText = (TextView) bindings[2];
        this.oilShowNameText.setTag(null);
        this.sendCountText = (TextView) bindings[3];
        this.sendCountText.setTag(null);
        // Slots follow the sViewsWithIds table, not field order: tvCall is 7 and tvState is 4.
        this.tvCall = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[5];
        this.tvState = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        // Flag 0x2 forces a first full write; with a null bean the name clears, the count shows
        // 0.0 before the ton label and the order text shows its label followed by "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 still passes the 0x3 mask, so the bean is
                // read anyway.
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
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable.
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
            // Raised under the lock that executeBindings uses, so the mark is not lost between its
            // read and its clear.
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
        // No observed fields were registered with the superclass, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanOilShowNameJavaLangObjectNullString = null;
        // Starts at 0f, so a null bean still yields a number for the count text.
        float orderBeanOilSendCount = 0f;
        java.lang.String orderBeanOilSendCountJavaLangStringTonSendCountGetResourcesGetStringTonOrderBeanOilSendCountJavaLangString = null;
        java.lang.String orderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString = null;
        java.lang.String orderNumTextResourcesGetStringOrderNumOrderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString = null;
        OrderBean orderBean = mOrderBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name and order code null and the count at 0.
                if (orderBean != null) {
                    // read orderBean.oil_show_name
                    orderBeanOilShowNameJavaLangObjectNullString = orderBean.getOil_show_name();
                    // read orderBean.oil_send_count
                    orderBeanOilSendCount = orderBean.getOil_send_count();
                    // read orderBean.order_code
                    orderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString = orderBean.getOrder_code();
                }


                // String.valueOf on a float always shows a decimal part: 12.5f gives "12.5" and
                // 10f gives "10.0".
                orderBeanOilSendCountJavaLangStringTonSendCountGetResourcesGetStringTonOrderBeanOilSendCountJavaLangString = java.lang.String.valueOf(orderBeanOilSendCount);
                // The ton label is appended after the number, so 12.5f becomes "12.5" followed
                // directly by that label.
                orderBeanOilSendCountJavaLangStringTonSendCountGetResourcesGetStringTonOrderBeanOilSendCountJavaLangString = orderBeanOilSendCountJavaLangStringTonSendCountGetResourcesGetStringTonOrderBeanOilSendCountJavaLangString + sendCountText.getResources().getString(R.string.ton);

                // The orderNum label comes first, then the code; a null code appears as "null".
                orderNumTextResourcesGetStringOrderNumOrderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString = orderNumText.getResources().getString(R.string.orderNum) + orderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString;
        }
        // Both flags re-read the whole bean, so all three texts are written together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.orderNumText, orderNumTextResourcesGetStringOrderNumOrderBeanOrderCodeOrderBeanOrderCodeJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.oilShowNameText, orderBeanOilShowNameJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.sendCountText, orderBeanOilSendCountJavaLangStringTonSendCountGetResourcesGetStringTonOrderBeanOilSendCountJavaLangString);
        }
    }

    @NonNull
    public static ItemShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShippedBinding>inflate(inflater, R.layout.item_shipped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.item_shipped, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_shipped, reporting the tag it actually carries.
        if (!"layout/item_shipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShippedBinding(bindingComponent, view);
    }

    /**
     * Overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
