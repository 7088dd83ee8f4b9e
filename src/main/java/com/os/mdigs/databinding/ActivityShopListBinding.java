/*
 * Binds the shop list screen: a root LinearLayout with an included toolbar_header layout and a
 * RecyclerView. The header is a nested ToolbarHeaderBinding. Invalidation, the pending check and
 * execution pass through to it, and a whole-object change of the header sets bit 0x1 here. The
 * view model is kept only for getViewModel, so a rebind here does nothing beyond refreshing the
 * header.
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
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.ShopListVM;

/**
 * Binding for activity_shop_list: an included toolbar_header and the station list.
 */
public class ActivityShopListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes toolbar_header into slot 1. The recycler's id lookup then
        // takes slot 2, for three slots in all.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    private ShopListVM mViewModel;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x4 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange maps to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Makes this binding the header's container, so the header's rebind requests run through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidate flag. Any earlier bits are overwritten rather than
            // kept.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so a full refresh reaches it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending work here, since executeBindings below runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((ShopListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopListVM ViewModel) {
        // Stores the reference without marking anything dirty, as no view reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ShopListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header. Other ids are not observed here and yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // A whole-object change (BR._all) marks bit 0x1 and returns true so a rebind is scheduled.
        // Named properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock. No view of this layout is driven by them.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation into root and builds this binding from the result.
        return DataBindingUtil.<ActivityShopListBinding>inflate(inflater, R.layout.activity_shop_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_shop_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag, null included, throws before any cast.
        if (!"layout/activity_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopListBinding(bindingComponent, view);
    }
}
