/*
 * Binds header_vp_and_price, a root LinearLayout holding a BGABanner and a ViewFlipper, with no
 * variables and no bound expressions. The constructor maps the three views and calls
 * invalidateAll. From then on, the dirty flags only record that a rebind was requested, and
 * executeBindings clears them. setVariable rejects every id. The inflate overloads either go
 * through DataBindingUtil or inflate detached and call bind, which requires the root's layout tag
 * before constructing.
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

import com.os.mdigs.R;

/**
 * Binding for header_vp_and_price: the banner and the flipping notice view; no variables.
 */
public class HeaderVpAndPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the mapBindings result. The root takes slot 0.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.notice_title_view, 2);
    }
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner banner;
    @NonNull
    public final android.widget.ViewFlipper noticeTitleView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderVpAndPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, banner and noticeTitleView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout name that bind checks.
        this.mboundView0.setTag(null);
        this.banner = (cn.bingoogolapple.bgabanner.BGABanner) bindings[1];
        this.noticeTitleView = (android.widget.ViewFlipper) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag kept. The all-ones field initializer declared further down has
            // already run before this constructor body.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist here, so every id, including BR.viewModel, returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so later invalidations set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HeaderVpAndPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderVpAndPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderVpAndPriceBinding>inflate(inflater, R.layout.header_vp_and_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderVpAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderVpAndPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.header_vp_and_price, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderVpAndPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderVpAndPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws a RuntimeException.
        if (!"layout/header_vp_and_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderVpAndPriceBinding(bindingComponent, view);
    }
}
