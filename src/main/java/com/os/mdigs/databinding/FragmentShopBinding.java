/*
 * Binds fragment_shop, whose root LinearLayout holds an included toolbar_new layout, a
 * pull-to-refresh frame and a web view. The constructor maps four slots and takes the toolbar's
 * own ToolbarNewBinding as header. Every inflate and bind overload ends in that constructor. The
 * header is the one child this binding watches: invalidateAll, hasPendingBindings and
 * executeBindings each forward to it, and a whole-object change reported for it sets bit 0x1 here.
 * A ShopVM can be stored, but no view reads it.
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
import com.os.mdigs.ui.fragment.ShopVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for fragment_shop: the included toolbar_new header, a pull-to-refresh frame and the
 * goods report web view.
 */
public class FragmentShopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included header at 1, ptr at 2 and pricrwebview at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0, the root, includes one toolbar_new layout. That layout
        // is bound into slot 1 as its own binding object.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.pricrwebview, 3);
    }
    @Nullable
    public final ToolbarNewBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView pricrwebview;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @Nullable
    private ShopVM mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarNewBinding) bindings[1];
        // Links the header binding to this one as its containing binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricrwebview = (WebView) bindings[3];
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidate. Bit 0x1 is left for header changes.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its views are rebound in the same pass.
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
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopVM ViewModel) {
        // Stores the model only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ShopVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header, the single field counted in the constructor. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarNewBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. A single-property change
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass, since this binding has no
        // expressions of its own.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws a RuntimeException.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
