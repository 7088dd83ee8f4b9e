/*
 * Maps activity_sendsuccess into a root layout, an included toolbar_shift binding and the success
 * time text view. Both inflate and bind reach the constructor, which maps three slots and
 * schedules a full pass. mDirtyFlags uses bit 1 for a whole-header change and bit 4 for a full
 * rebind. executeBindings clears the flags and only runs the header's bindings. The SendSuccessVM
 * can be stored and read but drives no view here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.SendSuccessVM;

public class ActivitySendsuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the toolbar_shift include, and 2 the success time view
        // found by the id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_time, 2);
    }
    @Nullable
    public final ToolbarShiftBinding header;
    @Nullable
    private SendSuccessVM mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView successTime;
    /**
     * Every bit starts set, so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivitySendsuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, reserved for the header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Making the include a contained binding ties its rebinding to this one.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has found the root.
        this.mboundView0.setTag(null);
        this.successTime = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 4, the full-rebind bit; the header keeps its own flags and
            // is invalidated next.
            this.mDirtyFlags = 4;
        }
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
        // The header's pending work also keeps this binding pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SendSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendSuccessVM ViewModel) {
        // Stores the reference only; no bit is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SendSuccessVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a whole-object change of the header, field id 0, sets bit 1; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clears the flags under the lock so a later change starts a fresh set of bits.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The snapshot selects nothing here; the pass only runs the header binding.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendsuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sendsuccess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_sendsuccess, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendsuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendsuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws with the tag that was found.
        if ("layout/activity_sendsuccess_0".equals(view.getTag())) {
            return new ActivitySendsuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
