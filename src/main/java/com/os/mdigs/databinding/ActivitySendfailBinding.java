/*
 * Binds the send-failure layout: a RelativeLayout root with an included toolbar_shift and two text
 * views, fail_time and fail_recharge, found by resource id. No view in this binding reads the
 * SendFailVM, so the view model is only stored for getViewModel, and executeBindings just clears
 * mDirtyFlags and runs the included toolbar's bindings. The dirty bits follow the same layout as
 * the sibling bindings, 1 for a header change and 4 for invalidateAll, and hasPendingBindings
 * reports them together with the header's own state.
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
import com.os.mdigs.ui.activity.marking.SendFailVM;

public class ActivitySendfailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the toolbar_shift include, 2 fail_time and 3 fail_recharge.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        // The two text views have no bound expressions and are located by id, each mapped to its
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fail_time, 2);
        sViewsWithIds.put(R.id.fail_recharge, 3);
    }
    @NonNull
    public final TextView failRecharge;
    @NonNull
    public final TextView failTime;
    @Nullable
    public final ToolbarShiftBinding header;
    @Nullable
    private SendFailVM mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 4.
     */
    private long mDirtyFlags = -1;

    public ActivitySendfailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: field 0, the included header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The id-located text views are not given setTag(null); only the root is.
        this.failRecharge = (TextView) bindings[3];
        this.failTime = (TextView) bindings[2];
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which has only the header to execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 only marks this binding as pending; executeBindings does nothing with it apart
            // from clearing it.
            this.mDirtyFlags = 4;
        }
        // The header must be invalidated separately because it keeps its own flags.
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
        // Pending toolbar work is reported as pending for this binding too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SendFailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendFailVM ViewModel) {
        // Only stores the reference. No dirty bit, property notification or rebind follows,
        // because executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SendFailVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header passed to the super call.
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Any field id other than 0 from the header is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 has no handler of its own here; the next pass only executes the header.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Resetting the flags under the lock is what lets hasPendingBindings return false after a
        // pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only view work this binding does.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendfailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sendfail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_sendfail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendfailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendfailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker; any other view causes a RuntimeException
        // that reports the tag it carried.
        if ("layout/activity_sendfail_0".equals(view.getTag())) {
            return new ActivitySendfailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
