/*
 * Binds the store fragment's layout. The constructor locates a loading view, a pull-to-refresh
 * frame, a WebView and an included toolbar_new binding, and exposes them as fields that callers
 * drive directly. No view value is computed from the StoreVM, so executeBindings only clears the
 * dirty bits and runs the header's bindings. Bit 0x1 records a header change and bit 0x4 a full
 * invalidate.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.StoreVM;
import com.os.mdigs.weight.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentStoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // toolbar_new is included at the root (slot 0) with its binding in slot 1. Id-only views
        // fill slots 2 to 4, giving the 5 slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"toolbar_new"}, new int[]{1}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.pricrwebview, 4);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarNewBinding header;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView pricrwebview;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @Nullable
    private StoreVM mViewModel;

    public FragmentStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the header, at id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarNewBinding) bindings[1];
        // Makes the include a child so its changes come back through onFieldChange as local id 0.
        setContainedBinding(this.header);
        this.loadView = (LoadingView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricrwebview = (WebView) bindings[4];
        this.ptr = (PtrClassicFrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with 0x4, so hasPendingBindings stays true until
            // the first executeBindings.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoreVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StoreVM viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        mViewModel = viewModel;
    }

    @Nullable
    public StoreVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarNewBinding header, int fieldId) {
        // Only a BR._all notification from the header marks this binding dirty; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change during the pass sets bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's own bindings are the only work this pass performs.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStoreBinding>inflate(inflater, R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_store, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's throws instead of being cast to the wrong view
        // types.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreBinding(bindingComponent, view);
    }

}
