/*
 * Shows one row of per-attendant figures from an AttendantDetailBean: a payment-type label from
 * StringUtils.getPayWayType and three monthly amounts. An instance comes from bind or an inflate
 * overload and receives its bean through setAttendantDetailBean or setVariable. Each call sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * turns the doubles into strings, and writes all four texts together. Bit 1 marks a new bean and
 * bit 2 marks invalidateAll, and mask 3 checks for either.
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
import com.os.mdigs.bean.AttendantDetailBean;
import com.os.mdigs.utils.StringUtils;

public class ItemDetailFuelCashierBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout has a binding expression, so no views need to be found by id and
     * this table is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private AttendantDetailBean mAttendantDetailBean;

    /**
     * All bits start set; the constructor's call to invalidateAll then narrows this to 2, which
     * still starts a full first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView month0View;

    @NonNull
    private final TextView month1View;

    @NonNull
    private final TextView month2View;

    @NonNull
    private final TextView tradeTypeView;

    public ItemDetailFuelCashierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 4 are the four text views, all found through binding
        // tags, for five slots in total.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tradeTypeView = (TextView) bindings[1];
        this.tradeTypeView.setTag(null);
        this.month0View = (TextView) bindings[2];
        this.month0View.setTag(null);
        this.month1View = (TextView) bindings[3];
        this.month1View.setTag(null);
        this.month2View = (TextView) bindings[4];
        this.month2View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemDetailFuelCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailFuelCashierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including null,
        // throws a RuntimeException.
        if ("layout/item_detail_fuel_cashier_0".equals(view.getTag())) {
            return new ItemDetailFuelCashierBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_fuel_cashier, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDetailFuelCashierBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail_fuel_cashier, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags together means that changes made while the texts are being
        // written set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tradeTypeStr = null;
        String month0Str = null;
        double month0 = 0.0d;
        String month1Str = null;
        double month1 = 0.0d;
        String month2Str = null;
        double month2 = 0.0d;
        AttendantDetailBean attendantDetailBean = this.mAttendantDetailBean;
        // With a null bean, each month stays 0.0 and shows as "0.0", and getPayWayType receives a
        // null trade type.
        if ((dirtyFlags & 3) != 0) {
            if (attendantDetailBean != null) {
                month0 = attendantDetailBean.getMonth0();
            }
            // Concatenation uses Double.toString, so 1250.5 shows as "1250.5" and 12345678.0 shows
            // as "1.2345678E7", with no rounding or grouping.
            month0Str = month0 + "";
            if (attendantDetailBean != null) {
                month1 = attendantDetailBean.getMonth1();
            }
            month1Str = month1 + "";
            String tradeType = null;
            if (attendantDetailBean != null) {
                tradeType = attendantDetailBean.getTrade_type();
            }
            // The label is built here from the raw trade type. The bean's own value never reaches
            // the view directly.
            tradeTypeStr = StringUtils.getPayWayType(tradeType);
            if (attendantDetailBean != null) {
                month2 = attendantDetailBean.getMonth2();
            }
            month2Str = month2 + "";
        }
        if ((dirtyFlags & 3) != 0) {
            // All four views share one mask test, so a row is always refreshed in full, never in
            // part.
            TextViewBindingAdapter.setText(this.tradeTypeView, tradeTypeStr);
            TextViewBindingAdapter.setText(this.month0View, month0Str);
            TextViewBindingAdapter.setText(this.month1View, month1Str);
            TextViewBindingAdapter.setText(this.month2View, month2Str);
        }
    }

    @Nullable
    public AttendantDetailBean getAttendantDetailBean() {
        return this.mAttendantDetailBean;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the bits to exactly 2 drops any pending bit 1, but the next pass still runs,
            // because 2 passes mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    public void setAttendantDetailBean(@Nullable AttendantDetailBean attendantDetailBean) {
        // Only the dirty-bit update is locked. The bean reference is stored before the lock is
        // taken.
        this.mAttendantDetailBean = attendantDetailBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.attendantDetailBean);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false. A value of another type fails at the cast with
        // ClassCastException.
        if (BR.attendantDetailBean != variableId) {
            return false;
        }
        setAttendantDetailBean((AttendantDetailBean) variable);
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
