/*
 * Binds fragment_community_info: a root LinearLayout, a nested LinearLayout holding an included
 * header_vp_and_price layout, a pull-to-refresh frame, a RecyclerView and a CommunityInfoVM
 * reference. The constructor reads five slots from mapBindings, clears the layout tags on both
 * LinearLayouts and adopts the header's binding as a child. The header is this binding's single
 * observed field. A whole-object change on it sets bit 0x1, while invalidateAll sets bit 0x4 and
 * invalidates the header too. executeBindings clears the bits and runs the header's pending
 * bindings. The view model is stored, but no view reads it.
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
import com.os.mdigs.ui.fragment.community.CommunityInfoVM;

/**
 * Binding for fragment_community_info: a pull-to-refresh scroll holding the header_vp_and_price include above the list.
 */
public class FragmentCommunityInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. setIncludes(1, ...) puts the include inside the view at slot 1, the nested
        // LinearLayout rather than the root, and places its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"header_vp_and_price"}, new int[]{2}, new int[]{R.layout.header_vp_and_price});
        // ptr and recycler follow at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @Nullable
    public final HeaderVpAndPriceBinding header;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set through setVariable or setViewModel, and only read back by getViewModel.
     */
    @Nullable
    private CommunityInfoVM mViewModel;

    public FragmentCommunityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, reserved for the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The nested LinearLayout at slot 1 has its tag cleared the same way as the root.
        this.mboundView1.setTag(null);
        this.header = (HeaderVpAndPriceBinding) bindings[2];
        // Makes this binding the container of the header's binding.
        setContainedBinding(this.header);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[3];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 stands for a full invalidation and keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header rebinds along with this binding.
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
        // The header's pending work counts as pending here even when this binding's flags are
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is taken. Null passes, and a value of another type throws
        // ClassCastException.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((CommunityInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommunityInfoVM ViewModel) {
        // Stores the reference only. Nothing is redrawn by this call.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CommunityInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding. Every other id returns false.
                return onChangeHeader((HeaderVpAndPriceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderVpAndPriceBinding Header, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, which makes the base class queue a rebind.
        // Single-field changes return false.
        if (fieldId == com.os.mdigs.BR._all) {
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
            // Zeroed under the same lock that invalidateAll and onChangeHeader use, so a change
            // made after this read sets the bits again.
            mDirtyFlags = 0;
        }
        // Runs the header's queued bindings within this pass.
        executeBindingsOn(header);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns the binding made for
        // fragment_community_info.
        return DataBindingUtil.<FragmentCommunityInfoBinding>inflate(inflater, R.layout.fragment_community_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_community_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommunityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_community_info tag. Otherwise this throws.
        if (!"layout/fragment_community_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityInfoBinding(bindingComponent, view);
    }
}
