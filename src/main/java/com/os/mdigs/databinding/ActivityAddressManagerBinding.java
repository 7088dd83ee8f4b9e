/*
 * Gives typed access to the views of the activity_address_manager layout and keeps its included
 * toolbar_shift binding in step with it. The constructor fills four slots from the view tree: 0
 * the root LinearLayout, 1 the header binding, 2 the pull-to-refresh frame ptrAddress and 3 the
 * recycler rvAddress. mDirtyFlags, read and written only under this object's lock, holds the
 * pending bits: invalidateAll sets the full bit and header changes set bit 0x1, and
 * executeBindings clears them and then runs the header's pending bindings. The AddressManagerVM is
 * kept for callers through setViewModel and getViewModel but plays no part in binding.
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
import com.os.mdigs.ui.activity.shop.AddressManagerVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityAddressManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private AddressManagerVM mViewModel;
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrClassicFrameLayout ptrAddress;
    @NonNull
    public final RecyclerView rvAddress;

    static {
        // Four slots in all; the toolbar_shift include nested in the root, slot 0, is assigned
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        // Id-only views, read back by the constructor as ptrAddress from slot 2 and rvAddress from
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_address, 2);
        sViewsWithIds.put(R.id.rv_address, 3);
    }

    public ActivityAddressManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One locally observed field, id 0, which is the included header.
        super(bindingComponent, root, 1);
        // All bits set at first; the invalidateAll call that ends the constructor replaces this
        // with 0x4.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Makes this binding the header's container so requests to rebind the header go through
        // this binding.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag stores this binding on
        // the root in its place.
        this.mboundView0.setTag(null);
        this.ptrAddress = (PtrClassicFrameLayout) bindings[2];
        this.rvAddress = (RecyclerView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The header is invalidated too, so a full invalidation also refreshes the toolbar.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits decide first, under the lock; with none set, the header's
            // pending state gives the answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel is the only variable id handled; for any other id the method returns
            // false.
            case BR.viewModel: {
                this.setViewModel((AddressManagerVM) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddressManagerVM ViewModel) {
        // Stores the reference and nothing more: it sets no dirty bit and asks for no rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public AddressManagerVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the header registered by the super constructor count; any other
                // id falls through to false.
                return this.onChangeHeader(((ToolbarShiftBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1 and reports a change; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The bits are taken and reset in one locked step, so changes made while binding runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This layout binds no expressions of its own, so the pass only executes the header's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAddressManagerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddressManagerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root's tag is checked.
        return ActivityAddressManagerBinding.bind(inflater.inflate(R.layout.activity_address_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressManagerBinding bind(@NonNull View view) {
        return ActivityAddressManagerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag written for this layout, including one with a null tag, makes
        // this throw rather than bind.
        if (!"layout/activity_address_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressManagerBinding(bindingComponent, view);
    }
}
