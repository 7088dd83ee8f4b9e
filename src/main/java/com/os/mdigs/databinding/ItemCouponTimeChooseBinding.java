/*
 * Binds a CouponTimeBean to a selectable coupon item whose root LinearLayout, exposed as llBack,
 * holds a title view, a description view and a time view. setCouponTimeBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then writes the title and a description made of localized labels around the bean's least_cost
 * string. llBack and time are public for callers, and the bindings write neither of them. The
 * static factories all end in the constructor, whose invalidateAll makes the first pass fill both
 * text views.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.CouponTimeBean;

public class ItemCouponTimeChooseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.time to slot 3, so that view is found by its id instead of by a binding tag.
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private CouponTimeBean mCouponTimeBean;

    /**
     * Bit 0x1 means couponTimeBean changed and bit 0x2 means everything is invalid. It starts with
     * every bit set and is narrowed to 2 by the constructor's invalidateAll. Every access happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCouponTimeChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is llBack, 1 the title, 2 the description and 3 the time view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[0];
        this.llBack.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[2];
        this.descView.setTag(null);
        // This tag is left as is, because the view was located by id rather than by a binding tag.
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, this is 2 after construction and 1 after setCouponTimeBean, and it stays
        // true until executeBindings resets the flags to 0.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.couponTimeBean returns false and changes nothing. A value of the
        // wrong type under this id throws ClassCastException.
        if (BR.couponTimeBean == variableId) {
            setCouponTimeBean((CouponTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponTimeBean(@Nullable CouponTimeBean CouponTimeBean) {
        this.mCouponTimeBean = CouponTimeBean;
        synchronized(this) {
            // Only the bit is set under the lock; the field itself was assigned just before,
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponTimeBean);
        super.requestRebind();
    }
    @Nullable
    public CouponTimeBean getCouponTimeBean() {
        return mCouponTimeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registered 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock as the read means a later setter's bit survives
        // and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mdigs.bean.CouponTimeBean mCouponTimeBean = this.mCouponTimeBean;
        java.lang.String mCouponTimeBeanLeastCost = null;
        java.lang.String mCouponTimeBeanTitle = null;
        java.lang.String couponFullDescView0 = null;
        java.lang.String yuanDescView1 = null;
        java.lang.String useDescView2 = null;
        java.lang.String descText = null;

        // Runs for flags 1 (bean set) or 2 (invalidated), since 1 & 3 and 2 & 3 are both nonzero.
        // With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the title and least_cost stay null. The labels are still read,
                // and concatenation places the text "null" where the cost would go.
                if (mCouponTimeBean != null) {
                    // read couponTimeBean.title
                    mCouponTimeBeanTitle = mCouponTimeBean.getTitle();
                    // read couponTimeBean.least_cost
                    mCouponTimeBeanLeastCost = mCouponTimeBean.getLeast_cost();
                }


                // read @string/coupon_full
                couponFullDescView0 = descView.getResources().getString(R.string.coupon_full);
                // read @string/yuan
                yuanDescView1 = descView.getResources().getString(R.string.yuan);
                // read @string/use
                useDescView2 = descView.getResources().getString(R.string.use);

                // least_cost is joined exactly as read, without the formatDouble step that
                // ItemCouponTimeBinding applies. The parts run: full label, cost, yuan label, use
                // label.
                descText = couponFullDescView0 + mCouponTimeBeanLeastCost + yuanDescView1 + useDescView2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title and description views are written; llBack and time are left to
            // callers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mCouponTimeBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descText);
        }
    }

    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponTimeChooseBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_time_choose, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_coupon_time_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponTimeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker tag is accepted. Any other tag, or none,
        // throws, and the message includes the actual tag.
        if (!"layout/item_coupon_time_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponTimeChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): couponTimeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
