/*
 * Connects the activity_more_change_password layout to a ChangePasswordVM. The three EditText
 * fields for the old, new and confirmed password are exposed as public fields, while only the ok
 * TextView gets a click listener that forwards to the view model's onClick. An included
 * toolbar_header layout has its own ToolbarHeaderBinding, which is invalidated, polled and rebound
 * together with this one. mDirtyFlags holds 0x1 for a header change, 0x2 for a new view model and
 * 0x4 for a full invalidation, and executeBindings reads and clears these bits on each pass.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.more.ChangePasswordVM;

public class ActivityMoreChangePasswordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the ok view 1, the header include 2, and the three password fields 3
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {2},
            new int[] {R.layout.toolbar_header});
        // The password fields are found by resource id. No text is bound to or read from them
        // here, so callers read them through the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.old_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.sure_password, 5);
    }
    // views
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final EditText surePassword;
    // variables
    @Nullable
    private ChangePasswordVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMoreChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field, the header, at local field id 0.
        super(bindingComponent, root, 1);
        // Indices into the array follow the slot numbers in the static block, which the casts
        // below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword = (EditText) bindings[4];
        this.ok = (TextView) bindings[1];
        // Only the root and ok have their tags cleared; the EditTexts found by id keep their tags.
        this.ok.setTag(null);
        this.oldPassword = (EditText) bindings[3];
        this.surePassword = (EditText) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the ok listener and also refreshes
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header's own dirty state has to be invalidated separately.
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
        // Returns true when either this binding or the header has work waiting.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only viewModel is handled; other ids return false, and a value of another type fails
            // the cast.
            setViewModel((ChangePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangePasswordVM ViewModel) {
        // A null model is accepted, and the next pass then clears the ok listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordVM getViewModel() {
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
        // Only the whole-object change id sets 0x1; any other id returns false.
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
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordVM viewModel = mViewModel;
        // Only the 0x2 and 0x4 bits touch the listener; a header-only change (0x1 & 0x6 = 0) just
        // rebinds the header.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
            if (viewModel != null) {
                // reuse the cached listener, creating it on first use
                viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // ok is the only view with a listener here; the password fields get none.
                this.ok.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            }
        }
        // The header is rebound on every pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks on ok are forwarded to; it is replaced by each setValue.
         */
        private ChangePasswordVM value;
        public OnClickListenerImpl setValue(ChangePasswordVM value) {
            this.value = value;
            // Returns null for a null model, so no failing listener is ever attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs no null check, because an attached instance always holds the non-null model it
            // was given.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout id and builds the binding, attaching to root when
        // asked.
        return android.databinding.DataBindingUtil.<ActivityMoreChangePasswordBinding>inflate(inflater, com.os.mdigs.R.layout.activity_more_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_more_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws a RuntimeException before any binding is
        // built.
        if (!"layout/activity_more_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreChangePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
