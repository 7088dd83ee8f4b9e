/*
 * Binds the registration layout to a RegisterVM. The layout has name, phone, code, password and
 * password-check fields and an included toolbar_header. The constructor fills the fields from a
 * nine-slot mapping, and executeBindings gives the register text and the send-code TimeButton one
 * shared listener that forwards clicks to the view model's onClick. mDirtyFlags records what
 * changed: 1 for the included header, 2 for a new view model and 4 for a full invalidation, and
 * only bits 2 and 4 cause the listeners to be reassigned. The five edit texts have no bound
 * expressions and are exposed as plain fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.user.RegisterVM;
import com.os.mdigs.weight.TimeButton;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 sendCode, 2 register, 3 the toolbar_header include, and 4
        // to 8 the id-located fields listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        // These five views carry no binding expressions and are found by resource id. Each id maps
        // to its slot; for example, R.id.code goes to slot 6, which the constructor casts to the
        // code field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.password_check, 8);
    }
    @NonNull
    public final EditText code;
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Reused across passes, so setting another RegisterVM only changes the target of the existing
     * listener.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private RegisterVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordCheck;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView register;
    @NonNull
    public final TimeButton sendCode;
    /**
     * Every bit is set at first, but invalidateAll in the constructor immediately replaces the
     * value with 4.
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, number 0, which is the included header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id are not given setTag(null) here, unlike the tag-mapped root, register
        // and sendCode.
        this.code = (EditText) bindings[6];
        this.header = (ToolbarHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[4];
        this.password = (EditText) bindings[7];
        this.passwordCheck = (EditText) bindings[8];
        this.phone = (EditText) bindings[5];
        this.register = (TextView) bindings[2];
        this.register.setTag(null);
        // sendCode is the custom TimeButton; only its click listener is bound by this class.
        this.sendCode = (TimeButton) bindings[1];
        this.sendCode.setTag(null);
        setRootTag(root);
        // Queues the first pass, in which bit 4 causes both click listeners to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 6 in executeBindings, so a full invalidation reassigns
            // the listeners just as a new view model does.
            this.mDirtyFlags = 4;
        }
        // The toolbar binding tracks its own flags and must be invalidated separately.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also makes this binding report pending work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks bit 2 before the rebind request, so the coming pass points the shared listener
            // at this view model or clears it when the value is null.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the header binding; no other local field is observed.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Header notifications with any field id other than 0 are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, which is outside the mask 6; a header-only change (1 & 6 = 0) leaves the
            // listeners alone and just reruns the header.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        // Copying and resetting the flags under the lock lets changes made during the pass be kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterVM viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // For example, after setViewModel the flags are 2, and 2 & 6 = 2, so with a non-null model
        // the cached listener is retargeted. With a null model, the listener variable stays null.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            OnClickListenerImpl cachedListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = cachedListener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
        }
        if ((dirtyFlags & 6) != 0) {
            // register and sendCode share the listener, so RegisterVM.onClick receives the clicked
            // view as its argument. A null view model removes both handlers.
            this.register.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sendCode.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The included toolbar is executed after this binding's own work.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag raises a
        // RuntimeException that includes the actual tag.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterVM value;

        /**
         * Gives null for a null view model, so no listener is installed rather than one without a
         * target.
         */
        public OnClickListenerImpl setValue(RegisterVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Passes the clicked view through so one handler can serve both the register text and
            // the send-code button.
            this.value.onClick(arg0);
        }
    }
}
