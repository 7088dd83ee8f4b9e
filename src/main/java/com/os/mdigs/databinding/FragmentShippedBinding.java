/*
 * Binds the fragment_shipped layout. It finds the root RelativeLayout, a pull-to-refresh frame and
 * a RecyclerView, and exposes the latter two as fields. With no includes and no observed fields,
 * its only state is mDirtyFlags. invalidateAll sets the flags to 2, executeBindings clears them,
 * and both synchronize on this. setViewModel and getViewModel just store and return the
 * ShippedFVM.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.order.ShippedFVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentShippedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll changes the value to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PtrClassicFrameLayout ptrShipped;
    @NonNull
    public final RecyclerView rvShipped;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ShippedFVM mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ptr_shipped goes to slot 1 and rv_shipped to slot 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ptr_shipped, 1);
        sViewsWithIds.put(R.id.rv_shipped, 2);
    }

    public FragmentShippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so field changes are never routed here.
        super(bindingComponent, root, 0);
        // Collects the three views in one pass over the tree, indexed by the slots assigned above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Drops the marker tag that bind tests, so binding the same root again fails.
        this.mboundView0.setTag(null);
        this.ptrShipped = (PtrClassicFrameLayout)bindings[1];
        this.rvShipped = (RecyclerView)bindings[2];
        this.setRootTag(root);
        // Sets the flags to 2 and schedules the initial rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is set: 2 after invalidateAll, 0 once executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false; a non-ShippedFVM value under viewModel throws on the
        // cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((ShippedFVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ShippedFVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ShippedFVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and zeroes the flags together under the lock, so hasPendingBindings turns false as
        // soon as this pass starts.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShippedBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_shipped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters are ignored before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_shipped, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must still have the fragment_shipped marker tag; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/fragment_shipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentShippedBinding(bindingComponent, view);
        }
    }
}
