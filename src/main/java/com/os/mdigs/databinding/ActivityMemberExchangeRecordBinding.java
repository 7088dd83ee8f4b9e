/*
 * Binds the member exchange record screen, which has a pull-to-refresh container, a RecyclerView
 * and an included toolbar_header. A view tree is inflated or checked by its root tag, and the
 * constructor maps four slots from it and schedules a first bind. No view here reads the view
 * model: setViewModel only stores it, and executeBindings just clears the dirty bits and runs the
 * header's bindings. The header is the only observed field, and its whole-object changes set flag
 * 0x1.
 */
package com.os.mdigs.databinding;

import android.view.View;

public class ActivityMemberExchangeRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots; the toolbar_header included by the root (slot 0) gets its
        // binding in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {1},
            new int[] {com.os.mdigs.R.layout.toolbar_header});
        // ptr and recycler have ids but no expressions; slots 2 and 3 let mapBindings return them
        // for the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.os.mdigs.R.id.ptr, 2);
        sViewsWithIds.put(com.os.mdigs.R.id.recycler, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    public final com.os.mdigs.databinding.ToolbarHeaderBinding header;
    @android.support.annotation.NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptr;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @android.support.annotation.Nullable
    private com.os.mdigs.ui.activity.member.MemberExchangeRecordVM mViewModel;

    public ActivityMemberExchangeRecordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the single observed local field, the header binding with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (com.os.mdigs.databinding.ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries an expression tag to clear; ptr and recycler were found by id.
        this.mboundView0.setTag(null);
        this.ptr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate, and no code here tests for it.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated separately because its bindings run through executeBindingsOn.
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
        // Work pending in the included header also counts, since a rebind would run it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. A value of another
        // type fails the cast with a ClassCastException.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((com.os.mdigs.ui.activity.member.MemberExchangeRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.os.mdigs.ui.activity.member.MemberExchangeRecordVM ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public com.os.mdigs.ui.activity.member.MemberExchangeRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.os.mdigs.databinding.ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.os.mdigs.databinding.ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; other field ids return
        // false.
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
        // Clearing the flags under the lock means a change raised during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's own bindings are the only work done on each pass.
        executeBindingsOn(header);
    }

    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent, attaching it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMemberExchangeRecordBinding>inflate(inflater, com.os.mdigs.R.layout.activity_member_exchange_record, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_member_exchange_record, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMemberExchangeRecordBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag names a different layout is rejected with a RuntimeException
        // quoting the tag it carries.
        if (!"layout/activity_member_exchange_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberExchangeRecordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
