/*
 * Binds fragment_zhuochuang_news, mapping its root LinearLayout, a PtrClassicFrameLayout and a
 * RecyclerView into fields. A ZhuoChuangNewsVM can be set through setVariable or setViewModel. It
 * drives no views, and setting it marks nothing dirty. The dirty flags only track invalidation:
 * invalidateAll sets 0x2, hasPendingBindings reports any nonzero value, and executeBindings clears
 * them. Every inflate and bind overload reaches the constructor, the bind path only after the
 * root's layout tag matches.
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
import com.os.mdigs.ui.fragment.community.ZhuoChuangNewsVM;

/**
 * Binding for fragment_zhuochuang_news: a pull-to-refresh list.
 */
public class FragmentZhuochuangNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the mapBindings result. The root takes slot 0.
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private ZhuoChuangNewsVM mViewModel;

    public FragmentZhuochuangNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, ptr and recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout name that bind checks.
        this.mboundView0.setTag(null);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags is declared further down, but its all-ones initializer runs before this
            // constructor body, so this 0x2 replaces it.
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
        // Any other id returns false. A value that is not a ZhuoChuangNewsVM throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ZhuoChuangNewsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ZhuoChuangNewsVM ViewModel) {
        // Stores the model only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ZhuoChuangNewsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so invalidations arriving during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static FragmentZhuochuangNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhuochuangNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentZhuochuangNewsBinding>inflate(inflater, R.layout.fragment_zhuochuang_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentZhuochuangNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhuochuangNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_zhuochuang_news, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentZhuochuangNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhuochuangNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws a RuntimeException.
        if (!"layout/fragment_zhuochuang_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentZhuochuangNewsBinding(bindingComponent, view);
    }
}
