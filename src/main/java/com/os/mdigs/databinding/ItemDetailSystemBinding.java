/*
 * Binds one SystemCashBean to the two texts of a record row (pay time and cash total) and hands
 * out ten more views, found by id, as public fields. The item and detail layouts and the texts
 * inside them are among those views. inflate or bind builds the instance, and setSystemCashBean or
 * setVariable stores the bean, marks bit 0x1 and asks for a rebind. executeBindings then copies
 * the two getter values straight into the bound texts whenever bit 0x1 or 0x2 is pending. The
 * id-found views are never written here.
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

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.SystemCashBean;

/**
 * Binding for item_detail_system: the record row (time, amount) and its detail block, which the view model fills.
 */
public class ItemDetailSystemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids without binding expressions get fixed slots 3 to 12 after the root and two bound
        // texts, and the constructor casts those slots into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.detail, 4);
        sViewsWithIds.put(R.id.order, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.pay_way, 8);
        sViewsWithIds.put(R.id.cashier, 9);
        sViewsWithIds.put(R.id.count, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.cash, 12);
    }
    @NonNull
    public final android.widget.TextView card;
    @NonNull
    public final android.widget.TextView cash;
    @NonNull
    public final android.widget.TextView cashier;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.LinearLayout detail;
    @NonNull
    public final android.widget.LinearLayout item;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView order;
    @NonNull
    public final android.widget.TextView payWay;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private SystemCashBean mSystemCashBean;

    public ItemDetailSystemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 is the root, 1 and 2 are the bound texts, and 3 to 12 come from
        // sViewsWithIds; the casts must match this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Views fetched by id keep their tags; only the tagged views 0 to 2 had their binding tags
        // cleared above.
        this.item = (android.widget.LinearLayout) bindings[3];
        this.detail = (android.widget.LinearLayout) bindings[4];
        this.order = (android.widget.TextView) bindings[5];
        this.time = (android.widget.TextView) bindings[6];
        this.name = (android.widget.TextView) bindings[7];
        this.payWay = (android.widget.TextView) bindings[8];
        this.cashier = (android.widget.TextView) bindings[9];
        this.count = (android.widget.TextView) bindings[10];
        this.card = (android.widget.TextView) bindings[11];
        this.cash = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // The field initializer set every bit, and this call narrows the pending bits to 0x2 so
        // that the first pass writes both texts.
        invalidateAll();
    }

    /**
     * Leaves only bit 0x2; because executeBindings tests 0x3, both bound texts are rewritten even
     * with no bean set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; the lock pairs this read with the reset in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only BR.systemCashBean and returns true for it; other ids return false, and a value
     * of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.systemCashBean == variableId) {
            setSystemCashBean((SystemCashBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 and schedules a rebind, so the texts change only in the later
     * pass; null is allowed.
     */
    public void setSystemCashBean(@Nullable SystemCashBean SystemCashBean) {
        this.mSystemCashBean = SystemCashBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.systemCashBean);
        super.requestRebind();
    }

    @Nullable
    public SystemCashBean getSystemCashBean() {
        return mSystemCashBean;
    }

    /**
     * No observable fields were registered (the super call passed 0), so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a setter call during the pass leaves a bit
     * for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemCashBean systemCashBean = mSystemCashBean;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, and null is passed to both views. cash_total
            // is a String and is shown without any added formatting.
            if (systemCashBean != null) {
                // read systemCashBean.pay_time
                mboundView1Text = systemCashBean.getPay_time();
                // read systemCashBean.cash_total
                mboundView2Text = systemCashBean.getCash_total();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only views 1 and 2 are written; the ten id-found views keep whatever other code sets
            // on them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemCashBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component and hands root and attachToRoot on to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailSystemBinding>inflate(inflater, R.layout.item_detail_system, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs bind so the root tag is
        // verified.
        return bind(inflater.inflate(R.layout.item_detail_system, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDetailSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailSystemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the tag it found unless the root carries the
        // item_detail_system layout marker; an untagged view also fails.
        if (!"layout/item_detail_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailSystemBinding(bindingComponent, view);
    }
}
