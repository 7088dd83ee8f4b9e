/*
 * Connects the activity_member_label layout to a MemberLabelVM. The constructor pulls twenty view
 * slots out of the inflated tree, and executeBindings installs one shared click listener that
 * forwards to the view model's onClick on seven of those views. An included toolbar_header layout
 * has its own ToolbarHeaderBinding, which this class invalidates, polls and rebinds along with its
 * own work. Pending work is kept as bits in mDirtyFlags: 0x1 when the header reports a change, 0x2
 * when a view model is set, and 0x4 for a full invalidation. Callers get an instance through
 * inflate or bind, then call setViewModel, and the views update when the scheduled rebind runs
 * executeBindings.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.member.MemberLabelVM;

public class ActivityMemberLabelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout and the header include fills slot 8. Views found by id
        // take slots 9 to 19, and slots 1 to 7 hold the views that get click listeners, which
        // makes the count of 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {8},
            new int[] {R.layout.toolbar_header});
        // Views in this map are found by resource id. None of them gets a listener in
        // executeBindings; they are only exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memgroup, 9);
        sViewsWithIds.put(R.id.mem_img, 10);
        sViewsWithIds.put(R.id.mem_title, 11);
        sViewsWithIds.put(R.id.mem_parent, 12);
        sViewsWithIds.put(R.id.mem_ll, 13);
        sViewsWithIds.put(R.id.mygroup, 14);
        sViewsWithIds.put(R.id.my_img, 15);
        sViewsWithIds.put(R.id.my_title, 16);
        sViewsWithIds.put(R.id.my_parent, 17);
        sViewsWithIds.put(R.id.my_ll, 18);
        sViewsWithIds.put(R.id.bu, 19);
    }
    // views
    @NonNull
    public final ImageView black;
    @NonNull
    public final LinearLayout bu;
    @NonNull
    public final ImageView chooseall;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout memChoose;
    @NonNull
    public final ImageView memImg;
    @NonNull
    public final LinearLayout memLabel;
    @NonNull
    public final LinearLayout memLl;
    @NonNull
    public final LinearLayout memParent;
    @NonNull
    public final TextView memTitle;
    @NonNull
    public final LinearLayout memgroup;
    @NonNull
    public final Button memsure;
    @NonNull
    public final LinearLayout myChoose;
    @NonNull
    public final ImageView myImg;
    @NonNull
    public final LinearLayout myLabel;
    @NonNull
    public final LinearLayout myLl;
    @NonNull
    public final LinearLayout myParent;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final LinearLayout mygroup;
    // variables
    @Nullable
    private MemberLabelVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMemberLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the number of observed local fields. Local field id 0 is the header
        // binding, which onFieldChange matches.
        super(bindingComponent, root, 1);
        // Each index of the returned array matches a slot number from the static block, so every
        // cast below depends on that numbering. Any change to a slot has to be made both there and
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[6];
        // setTag(null) is applied only to the views in slots 0 to 7. Views found by id keep
        // whatever tag they had.
        this.black.setTag(null);
        this.bu = (LinearLayout) bindings[19];
        this.chooseall = (ImageView) bindings[1];
        this.chooseall.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[8];
        // Registers the header as a child binding of this one, so its changes can reach
        // onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memChoose = (LinearLayout) bindings[3];
        this.memChoose.setTag(null);
        this.memImg = (ImageView) bindings[10];
        this.memLabel = (LinearLayout) bindings[2];
        this.memLabel.setTag(null);
        this.memLl = (LinearLayout) bindings[13];
        this.memParent = (LinearLayout) bindings[12];
        this.memTitle = (TextView) bindings[11];
        this.memgroup = (LinearLayout) bindings[9];
        this.memsure = (Button) bindings[7];
        this.memsure.setTag(null);
        this.myChoose = (LinearLayout) bindings[5];
        this.myChoose.setTag(null);
        this.myImg = (ImageView) bindings[15];
        this.myLabel = (LinearLayout) bindings[4];
        this.myLabel.setTag(null);
        this.myLl = (LinearLayout) bindings[18];
        this.myParent = (LinearLayout) bindings[17];
        this.myTitle = (TextView) bindings[16];
        this.mygroup = (LinearLayout) bindings[14];
        setRootTag(root);
        // Runs last, once every field is assigned, so that the first pass sets all the listeners
        // and also refreshes the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are dropped; 0x4 alone
                // already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so a full refresh has to reach it explicitly.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has bits set; if not, it falls back to asking the
            // header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type fails the cast with
        // ClassCastException, and an unknown id returns false without changing any state.
        if (BR.viewModel == variableId) {
            setViewModel((MemberLabelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberLabelVM ViewModel) {
        // A null model is allowed. In that case executeBindings sets a null listener on each of
        // the seven views, so clicks on them are detached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified at once, but requestRebind only schedules executeBindings; it
        // does not run it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MemberLabelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only the whole-object change id marks the header bit 0x1. Any other property id returns
        // false and marks nothing.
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
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberLabelVM viewModel = mViewModel;
        // The mask 0x6 covers the view model and full-invalidate bits. For a header-only change,
        // 0x1 & 0x6 = 0, so the listener work is skipped and only the header rebind below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
            // With no view model, the local stays null and every listener below is set to null.
            if (viewModel != null) {
                // reuse the cached listener, creating it on first use
                viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // The same listener instance goes to all seven views, so the view model's onClick
                // gets the clicked View and has to tell the views apart itself.
                this.black.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.chooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.memChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.memLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.memsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.myChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.myLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            }
        }
        // Runs the header's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the cached listener forwards to. It is replaced on each setValue, so
         * one instance always serves the model set most recently.
         */
        private MemberLabelVM value;
        public OnClickListenerImpl setValue(MemberLabelVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, rather than
            // one whose click would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here: executeBindings only calls setValue with a non-null
            // model, so any instance attached to a view holds one.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation, handles attaching to root, and builds the binding
        // for this layout id.
        return android.databinding.DataBindingUtil.<ActivityMemberLabelBinding>inflate(inflater, com.os.mdigs.R.layout.activity_member_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_member_label, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberLabelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException before a binding is built.
        if (!"layout/activity_member_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberLabelBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
