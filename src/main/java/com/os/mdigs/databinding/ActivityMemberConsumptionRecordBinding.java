/*
 * Binds the member consumption record layout: a root linear layout, an included toolbar header,
 * and a pull-to-refresh frame and recycler view. The frame and recycler are found by id and
 * exposed for other code to configure. No view in the layout is bound to the view model;
 * setViewModel only stores it, and executeBindings just clears the dirty mask and runs the
 * header's pending bindings. Every static inflate and bind overload reaches the constructor, and
 * bind accepts only a view carrying this layout's root tag.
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
import com.os.mdigs.ui.activity.member.MemberConsumptionRecordVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMemberConsumptionRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is set when the header reports a change and bit 4 by invalidateAll; it starts at -1
     * until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MemberConsumptionRecordVM mViewModel;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView recycler;

    static {
        // Four slots: 0 the root, 1 the toolbar_header include, 2 the refresh frame and 3 the
        // recycler.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        // The frame and recycler carry no binding tags, so mapBindings locates them through these
        // ids.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public ActivityMemberConsumptionRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the header at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        // Unlike the root, these two views were found by id rather than by tag, so their tags are
        // not cleared.
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        // Requests a rebind after marking both this binding and the header dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberConsumptionRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MemberConsumptionRecordVM ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind; getViewModel returns this
        // same reference.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MemberConsumptionRecordVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 1; changes to other header fields are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // The mask is cleared but not consulted, because no view here depends on it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberConsumptionRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_consumption_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member_consumption_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberConsumptionRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, leads to the RuntimeException below, which names the tag
        // found.
        if ("layout/activity_member_consumption_record_0".equals(view.getTag())) {
            return new ActivityMemberConsumptionRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
