/*
 * Binds the unshipped-orders fragment's layout and exposes its pull-to-refresh frame and
 * RecyclerView as fields found by id. There is no include and no observed field, so no view value
 * comes from UnShippedFVM. The view model is only stored, onFieldChange always returns false, and
 * executeBindings just clears the dirty bits. Callers configure the two views directly.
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
import com.os.mdigs.ui.fragment.order.UnShippedFVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentUnshippedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes nothing. The root is slot 0 and the two id-only views
        // are slots 1 and 2, the 3 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_unShipped, 1);
        sViewsWithIds.put(R.id.rv_unShipped, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout ptrUnShipped;
    @NonNull
    public final RecyclerView rvUnShipped;
    @Nullable
    private UnShippedFVM mViewModel;

    public FragmentUnshippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried once it has been located.
        this.mboundView0.setTag(null);
        this.ptrUnShipped = (PtrClassicFrameLayout) bindings[1];
        this.rvUnShipped = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set. It is set first by the constructor and cleared by the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child binding, only this object's own flags decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UnShippedFVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UnShippedFVM viewModel) {
        // Stores the reference only. No bit is set and no rebind is requested.
        mViewModel = viewModel;
    }

    @Nullable
    public UnShippedFVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock is all a pass does, which ends any pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUnshippedBinding>inflate(inflater, R.layout.fragment_unshipped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_unshipped, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUnshippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnshippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged as this layout throws before the constructor casts its views.
        if (!"layout/fragment_unshipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnshippedBinding(bindingComponent, view);
    }

}
