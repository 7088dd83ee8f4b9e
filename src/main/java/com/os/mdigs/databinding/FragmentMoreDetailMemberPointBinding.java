/*
 * Holds typed references to the views of the member point detail layout: a root LinearLayout that
 * wraps a pull-to-refresh frame and a RecyclerView, plus a slot for its view model. Every static
 * inflate and bind overload here ends in bind(View, DataBindingComponent) or in DataBindingUtil,
 * and bind checks the root tag before it runs the constructor. The constructor maps the views by
 * id and marks the binding dirty. No view in this layout reads the view model, so a rebind only
 * clears the dirty flags.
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
import com.os.mdigs.ui.fragment.MoreDetailMemberPointVM;

public class FragmentMoreDetailMemberPointBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns: ptr goes to 1 and
     * recycler goes to 2, and slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @Nullable
    private MoreDetailMemberPointVM mViewModel;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMoreDetailMemberPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 3 slots; the count has to be at least the highest
        // slot index plus one, here 2 + 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried from the layout once the views are mapped.
        this.mboundView0.setTag(null);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // The flags start at -1L, and invalidateAll narrows them to 0x2L and schedules a rebind,
        // so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2L bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false so the caller knows it
        // was ignored; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MoreDetailMemberPointVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable MoreDetailMemberPointVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MoreDetailMemberPointVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the same lock that invalidateAll and hasPendingBindings use,
        // so afterwards hasPendingBindings reports false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMoreDetailMemberPointBinding)DataBindingUtil.<FragmentMoreDetailMemberPointBinding>inflate(inflater, R.layout.fragment_more_detail_member_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_more_detail_member_point, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreDetailMemberPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other view,
        // including one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_more_detail_member_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreDetailMemberPointBinding(bindingComponent, view);
    }
}
