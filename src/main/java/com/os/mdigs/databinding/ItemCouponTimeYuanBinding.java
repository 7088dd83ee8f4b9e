/*
 * Binds one CouponTimeBean to a coupon-time list item: a title text plus a coupon line built from
 * three string resources around the bean's least-cost value. Callers get an instance from bind or
 * an inflate overload, then pass a bean through setCouponTimeBean or setVariable. Each setter sets
 * a dirty bit and asks for a rebind; the data binding framework later calls executeBindings, which
 * takes and clears the bits under the object lock and writes the texts. Bit 1 means the bean
 * changed, bit 2 means invalidateAll ran, and mask 3 tests for either.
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
import com.os.mdigs.bean.CouponTimeBean;

public class ItemCouponTimeYuanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The time view has an id but no binding expression, so this table tells mapBindings to put it
     * in slot 3 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time, 3);
    }

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView couponView;

    @Nullable
    private CouponTimeBean mCouponTimeBean;

    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView titleView;
    public final TextView time;

    public ItemCouponTimeYuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the views that carry binding tags, and slot 3 holds the time view
        // found by id, so four slots are needed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is captured; time is found by id
        // and has no such tag to clear.
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.couponView = (TextView) bindings[2];
        this.couponView.setTag(null);
        this.time = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemCouponTimeYuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeYuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view, including one
        // with a null tag, throws a RuntimeException.
        if ("layout/item_coupon_time_yuan_0".equals(view.getTag())) {
            return new ItemCouponTimeYuanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCouponTimeYuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_time_yuan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponTimeYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponTimeYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponTimeYuanBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_time_yuan, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a new bit, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        String coupon = null;
        CouponTimeBean couponTimeBean = this.mCouponTimeBean;
        if ((dirtyFlags & 3) != 0) {
            if (couponTimeBean != null) {
                title = couponTimeBean.getTitle();
                coupon = couponTimeBean.getLeast_cost();
            }
            // This line runs even when the bean is null, and Java concatenation then puts the text
            // null between coupon_full and yuan. A least cost of "100" gives coupon_full, 100,
            // yuan and use joined in that order.
            coupon = this.couponView.getResources().getString(R.string.coupon_full) + coupon + this.couponView.getResources().getString(R.string.yuan) + this.couponView.getResources().getString(R.string.use);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.couponView, coupon);
        }
    }

    @Nullable
    public CouponTimeBean getCouponTimeBean() {
        return this.mCouponTimeBean;
    }

    public void invalidateAll() {
        synchronized (this) {
            // All pending bits are replaced with 2, which still passes mask 3, so the next pass
            // rewrites both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change ever needs handling
        // here.
        return false;
    }

    public void setCouponTimeBean(@Nullable CouponTimeBean couponTimeBean) {
        this.mCouponTimeBean = couponTimeBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.couponTimeBean);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false. A value of the wrong type fails at the cast
        // with ClassCastException, while null is passed on and clears the bean.
        if (BR.couponTimeBean != variableId) {
            return false;
        }
        setCouponTimeBean((CouponTimeBean) variable);
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
