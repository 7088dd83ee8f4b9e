/*
 * Wraps an inflated item_activition_more view and exposes its three TextViews by id, so callers
 * can work with them directly. It also holds an ActivitionBean that is set through setVariable or
 * the setter. Creation runs through inflate or bind, which checks the root's layout tag before the
 * constructor casts the mapped views. The constructor then flags a full rebind. executeBindings
 * only clears the dirty flags, and nothing in this class writes to the views.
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
import com.os.mdigs.bean.ActivitionBean;

/**
 * Binding for item_activition_more: the row with its three buttons.
 */
public class ItemActivitionMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, 1 to 3, with 0 kept for the root;
        // the constructor must read back the same indices.
        sViewsWithIds.put(R.id.more_bb, 1);
        sViewsWithIds.put(R.id.xg, 2);
        sViewsWithIds.put(R.id.yh, 3);
    }
    @NonNull
    public final android.widget.TextView moreBb;
    @NonNull
    public final android.widget.TextView xg;
    @NonNull
    public final android.widget.TextView yh;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private ActivitionBean mActivitionBean;

    public ItemActivitionMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three TextViews mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three other views are found by id, not by tag.
        this.mboundView0.setTag(null);
        // These casts assume the layout declares the ids on TextViews; any other view type throws
        // ClassCastException here.
        this.moreBb = (android.widget.TextView) bindings[1];
        this.xg = (android.widget.TextView) bindings[2];
        this.yh = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2, which replaces the all-ones initial value, then
            // asks the framework to schedule executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A matching id with a value that is not an ActivitionBean throws ClassCastException; an
        // unknown id changes nothing and returns false.
        if (BR.activitionBean == variableId) {
            setActivitionBean((ActivitionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivitionBean(@Nullable ActivitionBean ActivitionBean) {
        // Stores the reference only; no dirty bit or rebind request follows.
        this.mActivitionBean = ActivitionBean;
    }

    @Nullable
    public ActivitionBean getActivitionBean() {
        return mActivitionBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock makes hasPendingBindings report false from
        // now until a new change arrives.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activitionBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The three-argument overload lands here; the view is inflated with root's layout params
        // and attached only if attachToRoot is true.
        return DataBindingUtil.<ItemActivitionMoreBinding>inflate(inflater, R.layout.item_activition_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivitionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is built detached, and bind then enforces the tag.
        return bind(inflater.inflate(R.layout.item_activition_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActivitionMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivitionMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact marker; calling equals on the literal also treats a null
        // tag as a mismatch instead of throwing.
        if (!"layout/item_activition_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivitionMoreBinding(bindingComponent, view);
    }
}
