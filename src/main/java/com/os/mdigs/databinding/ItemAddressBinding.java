/*
 * Keeps the text of one address row in step with a String. setAddress stores the String, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later copies the String into the address
 * TextView. The constructor maps the root LinearLayout and three TextViews found by id, then flags
 * a full rebind, so the first pass writes the text even before any address is set. The flag word
 * is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * reads or writes it under the instance lock.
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
import android.databinding.adapters.TextViewBindingAdapter;

import com.os.mdigs.R;

/**
 * Binds one address row: the address string (variable id 6) is shown in tv_address; the master tag
 * and edit views are found by id.
 */
public class ItemAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 go to tv_address, tv_master and tv_edit; the constructor reads the
        // slots back by this mapping, not in field order.
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.tv_master, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMaster;
    @Nullable
    private String mAddress;

    public ItemAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[1];
        // tvEdit takes slot 3 and tvMaster slot 2, matching the table above; swapping the indices
        // would point each field at the other view.
        this.tvEdit = (TextView) bindings[3];
        this.tvMaster = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces every other bit, and executeBindings treats it the
                // same way as a new address.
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
        // The id is compared with the literal 6 rather than a BR constant, so callers must pass
        // that number for the address; a matching id with a value that is not a String throws
        // ClassCastException.
        if (6 == variableId) {
            setAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; right after construction the flags are 0x2, and
            // this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Several setAddress calls made before the pass runs collapse into one pass, which writes
        // the last value stored.
        super.requestRebind();
    }
    @Nullable
    public String getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so the empty switch falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The address is read after the lock is released: a setAddress that runs in between may
        // show up now and again in the next pass, which is harmless.
        java.lang.String address = mAddress;

        // Mask 0x3 covers both the address bit and the full-rebind bit; when the flags are 0,
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, address);
        }
        // batch finished
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with root's layout params and attached only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemAddressBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.item_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_address marker, a null tag included, before
        // the constructor casts its children.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
