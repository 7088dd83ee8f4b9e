/*
 * Binds fragment_community: a root LinearLayout with an included toolbar_blue layout, a TabLayout,
 * a ViewPager and a CommunityVM reference. The constructor takes the views and the toolbar's
 * binding from the mapBindings array, makes the toolbar a child binding and invalidates both. The
 * dirty bits, declared further down, are set by invalidateAll and by whole-object header changes
 * and cleared by executeBindings. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to the toolbar's binding, so a rebind here also refreshes the toolbar.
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
import com.os.mdigs.ui.fragment.CommunityVM;

/**
 * Binding for fragment_community: toolbar_blue include, tabs and their pager.
 */
public class FragmentCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The toolbar_blue include sits inside the root at slot 0, and its binding
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_blue"}, new int[]{1}, new int[]{R.layout.toolbar_blue});
        // tab_layout and viewpager take slots 2 and 3, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @Nullable
    public final ToolbarBlueBinding header;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept for getViewModel. No view is bound to it.
     */
    @Nullable
    private CommunityVM mViewModel;

    public FragmentCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange sends to onChangeHeader.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been located.
        this.mboundView0.setTag(null);
        this.header = (ToolbarBlueBinding) bindings[1];
        // Links the toolbar's binding to this one as its container.
        setContainedBinding(this.header);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 0x4 before invalidating the child, so both this binding and the toolbar
            // report pending work.
            mDirtyFlags = 0x4L;
        }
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
        // Pending bindings in the toolbar count as pending here as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Null is allowed, and an object of another type fails the
        // cast.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((CommunityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommunityVM ViewModel) {
        // Only stores the reference. The call refreshes no views.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CommunityVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding. Any other id returns false.
                return onChangeHeader((ToolbarBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBlueBinding Header, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true so the base class queues a
        // rebind. Other field ids are ignored.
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
            // Copies and zeroes the bits under the lock. An invalidation after this point sets
            // them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Hands off to the toolbar's binding so its queued changes run in this same pass.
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
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns the binding created for
        // fragment_community.
        return DataBindingUtil.<FragmentCommunityBinding>inflate(inflater, R.layout.fragment_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_community, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_community tag. Any other tag, or none, throws.
        if (!"layout/fragment_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityBinding(bindingComponent, view);
    }
}
