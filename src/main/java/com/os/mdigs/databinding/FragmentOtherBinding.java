/*
 * Binds the fragment_other layout. It looks up the root RelativeLayout, a SwipeRefreshLayout and a
 * RecyclerView, and exposes the last two as fields. The layout has no includes and no observed
 * fields. The only mutable state is mDirtyFlags, which invalidateAll sets to 2 and executeBindings
 * clears, both under a lock on this. setViewModel stores the view model for getViewModel to
 * return.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.oil.OtherFVM;

public class FragmentOtherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout oilPtr;
    @NonNull
    public final RecyclerView oilRecycler;
    @Nullable
    private OtherFVM mViewModel;

    static {
        sIncludes = null;
        // Maps the two view ids to binding slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_ptr, 1);
        sViewsWithIds.put(R.id.oil_recycler, 2);
    }

    public FragmentOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a three-slot array from the marker tag and the ids
        // above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the marker tag that bind checks, so the same view cannot be bound twice.
        this.mboundView0.setTag(null);
        this.oilPtr = (SwipeRefreshLayout)bindings[1];
        this.oilRecycler = (RecyclerView)bindings[2];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // Returns true from construction until executeBindings runs: the value is 2 after
            // invalidateAll and 0 afterwards.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the layout lacks that variable; a
        // wrong type under viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((OtherFVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable OtherFVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OtherFVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and zeroes the flags in one synchronized block, so hasPendingBindings reports
        // false once this pass has begun.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOtherBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are dropped; bind then validates the
        // inflated view.
        return bind(inflater.inflate(R.layout.fragment_other, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying the fragment_other marker tag is accepted; anything else,
        // including a null tag, throws.
        if (!"layout/fragment_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOtherBinding(bindingComponent, view);
        }
    }
}
