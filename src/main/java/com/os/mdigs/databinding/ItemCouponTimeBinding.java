/*
 * Binds a CouponTimeBean to a coupon item layout made of a LinearLayout root, a title view, a
 * price view and a time view, through Android data binding. setCouponTimeBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, reads the title and the two cost strings, and builds one price line from three
 * localized strings and both costs passed through StringUtils.formatDouble with 100.0. The time
 * view is public and is never written here. The static factories all end in the constructor, which
 * marks everything dirty for the first pass.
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
import com.os.mdigs.utils.StringUtils;

public class ItemCouponTimeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.time to binding slot 3, so mapBindings locates that view by its id; the other
        // three slots are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView priceView;
    /**
     * Public for callers to use directly; executeBindings never sets its text.
     */
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private CouponTimeBean mCouponTimeBean;

    /**
     * Bit 0x1 means couponTimeBean changed and bit 0x2 means everything is invalid. It starts with
     * every bit set and is narrowed to 2 by invalidateAll in the constructor. Every access happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCouponTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the title, 2 the price and 3 the time view, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        // Unlike the other views, its tag is not cleared, because it was found by id rather than
        // by a binding tag.
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 is enough, because executeBindings treats either bit of mask 0x3 as a
                // reason to rebind.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.couponTimeBean is accepted; other ids return false and change nothing. A value
        // of the wrong type under this id throws ClassCastException.
        if (BR.couponTimeBean == variableId) {
            setCouponTimeBean((CouponTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponTimeBean(@Nullable CouponTimeBean CouponTimeBean) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.mCouponTimeBean = CouponTimeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind that reads the new bean is requested.
        notifyPropertyChanged(BR.couponTimeBean);
        super.requestRebind();
    }
    @Nullable
    public CouponTimeBean getCouponTimeBean() {
        return mCouponTimeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registered 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it together means a setter that runs after this point
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mdigs.bean.CouponTimeBean mCouponTimeBean = this.mCouponTimeBean;
        java.lang.String mCouponTimeBeanReduceCost = null;
        java.lang.String mCouponTimeBeanTitle = null;
        java.lang.String mCouponTimeBeanLeastCost = null;
        java.lang.String couponFullPriceView0 = null;
        java.lang.String couponCutPriceView1 = null;
        java.lang.String formatDoubleLeastCostPriceView2 = null;
        java.lang.String formatDoubleReduceCostPriceView3 = null;
        java.lang.String yuanPriceView4 = null;
        java.lang.String priceText = null;

        // Either 0x1 (bean set) or 0x2 (invalidateAll) selects this block. For example, flags 1
        // give 1 & 3 = 1 and flags 2 give 2 & 3 = 2, while flags 0 skip every read and view write.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title and both costs null. The null costs are still
                // passed to StringUtils.formatDouble, and the resource strings are read either
                // way.
                if (mCouponTimeBean != null) {
                    // read couponTimeBean.title
                    mCouponTimeBeanTitle = mCouponTimeBean.getTitle();
                    // read couponTimeBean.reduce_cost
                    mCouponTimeBeanReduceCost = mCouponTimeBean.getReduce_cost();
                    // read couponTimeBean.least_cost
                    mCouponTimeBeanLeastCost = mCouponTimeBean.getLeast_cost();
                }


                // read @string/coupon_full
                couponFullPriceView0 = priceView.getResources().getString(R.string.coupon_full);
                // read @string/coupon_cut
                couponCutPriceView1 = priceView.getResources().getString(R.string.coupon_cut);
                // read StringUtils.formatDouble(couponTimeBean.least_cost, 100)
                formatDoubleLeastCostPriceView2 = StringUtils.formatDouble(mCouponTimeBeanLeastCost, 100.0);
                // read StringUtils.formatDouble(couponTimeBean.reduce_cost, 100)
                formatDoubleReduceCostPriceView3 = StringUtils.formatDouble(mCouponTimeBeanReduceCost, 100.0);
                // read @string/yuan
                yuanPriceView4 = priceView.getResources().getString(R.string.yuan);

                // Parts in order: the full label, the formatted least cost, the cut label, the
                // formatted reduce cost and the yuan label. The labels come from the price view's
                // resources.
                priceText = couponFullPriceView0 + formatDoubleLeastCostPriceView2 + couponCutPriceView1 + formatDoubleReduceCostPriceView3 + yuanPriceView4;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title and price views are written here; the time view keeps whatever
            // callers put in it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mCouponTimeBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }

    @NonNull
    public static ItemCouponTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponTimeBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_time, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemCouponTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_coupon_time, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker tag is accepted. Any other tag, or a
        // missing tag, throws, and the message includes the actual tag.
        if (!"layout/item_coupon_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): couponTimeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
