/*
 * Wraps the root LinearLayout of pop_list in a binding object with the same inflate and bind entry
 * points as the bound rows, though no view is ever written. The dirty flag only records whether a
 * pass is pending: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports it.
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

import com.os.mdigs.R;

/**
 * Binding for pop_list: the message pop-up's root only; it holds static content.
 */
public class PopListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The flag is -1 from the constructor, 1 after its invalidateAll, and 0 after each
     * executeBindings.
     */
    private long mDirtyFlags;
    /**
     * The field is private, so other code reaches the root through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Only the root, slot 0: nothing in this layout is looked up or bound.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields: the layout has no variables.
        super(bindingComponent, root, 0);
        // Every bit is marked before mapping, and invalidateAll below then replaces this with 1.
        this.mDirtyFlags = -1L;
        // There is one slot, the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means invalidate everything.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A fresh binding reports pending work until its first executeBindings, even though
            // that pass writes nothing.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is this pass's only effect; afterwards hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0L;
        }
        // No expressions: nothing to write to the views.
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return PopListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pop_list into root, attaching only when attachToRoot is true,
        // and returns its binding.
        return (PopListBinding) DataBindingUtil.inflate(inflater, R.layout.pop_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
        return PopListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked through bind.
        return PopListBinding.bind(inflater.inflate(R.layout.pop_list, null, false), bindingComponent);
    }

    @NonNull
    public static PopListBinding bind(@NonNull View view) {
        return PopListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written when the layout is compiled confirms the view really is pop_list.
        if (!"layout/pop_list_0".equals(view.getTag())) {
            // The message carries the actual tag, which reads null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopListBinding(bindingComponent, view);
    }
}
