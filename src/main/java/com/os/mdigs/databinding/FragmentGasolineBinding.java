/*
 * Binds the fragment_gasoline layout to a root LinearLayout holding a SwipeRefreshLayout and a
 * RecyclerView, and exposes those three views as fields. Every static inflate and bind overload
 * ends in the constructor, which maps the view tree once and schedules a rebind. No view reads the
 * GasolineVM. executeBindings only clears the dirty flags, and the view model is held so callers
 * can fetch it back.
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
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.GasolineVM;

public class FragmentGasolineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the two id-bearing views into slots 1 and 2 of the bindings array; slot 0 is the
        // root, which the constructor reads as llGasoline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oil_ptr, 1);
        sViewsWithIds.put(R.id.oil_recycler, 2);
    }
    // views
    @NonNull
    public final LinearLayout llGasoline;
    @NonNull
    public final SwipeRefreshLayout oilPtr;
    @NonNull
    public final RecyclerView oilRecycler;
    // variables
    @Nullable
    private GasolineVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGasolineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the tree once into a 3-slot array: the root plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llGasoline = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped; the other two views are found by
        // id and keep their tags.
        this.llGasoline.setTag(null);
        this.oilPtr = (SwipeRefreshLayout) bindings[1];
        this.oilRecycler = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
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
        // Only the viewModel id is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GasolineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GasolineVM ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so the views
        // are not touched.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public GasolineVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside the lock means a flag set from another thread is either
            // seen by this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGasolineBinding)DataBindingUtil.<FragmentGasolineBinding>inflate(inflater, R.layout.fragment_gasoline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_gasoline, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGasolineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGasolineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected with a
        // RuntimeException naming the tag it had.
        if (!"layout/fragment_gasoline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGasolineBinding(bindingComponent, view);
    }
}
