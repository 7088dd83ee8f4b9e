/*
 * Binds the fragment_pending_payment layout. It finds the root RelativeLayout, a pull-to-refresh
 * frame and a RecyclerView, and exposes the latter two. There are no includes and no observed
 * fields, so the binding tracks only mDirtyFlags. invalidateAll sets the flags to 2 and schedules
 * a rebind, and executeBindings clears them; both synchronize on this. The view model passed
 * through setVariable or setViewModel is kept for getViewModel.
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
import android.widget.RelativeLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.order.PendingPaymentFVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentPendingPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets all bits until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PtrClassicFrameLayout ptrPend;
    @NonNull
    public final RecyclerView rvPend;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private PendingPaymentFVM mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ptr_pend goes to slot 1 and rv_pend to slot 2; slot 0 is the root view.
        sViewsWithIds.put(R.id.ptr_pend, 1);
        sViewsWithIds.put(R.id.rv_pend, 2);
    }

    public FragmentPendingPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no local observable fields, matching an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        // Fills three slots by walking the tree once; the casts below rely on the slot numbers
        // chosen in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Removes the marker tag checked by bind, so later bind calls on this root throw.
        this.mboundView0.setTag(null);
        this.ptrPend = (PtrClassicFrameLayout)bindings[1];
        this.rvPend = (RecyclerView)bindings[2];
        this.setRootTag(root);
        // Sets the flags and requests the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value is 2 right after construction, so this returns true; after
            // executeBindings it is 0 and this returns false.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value that is not a
        // PendingPaymentFVM fails the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((PendingPaymentFVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PendingPaymentFVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public PendingPaymentFVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags atomically, so a flag set during this call is either taken
        // here or left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPendingPaymentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pending_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, which drops the root's layout parameters, then binds
        // after the tag check.
        return bind(inflater.inflate(R.layout.fragment_pending_payment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPendingPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPendingPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the fragment_pending_payment marker tag on the root; any other tag, or none,
        // throws a RuntimeException.
        if (!"layout/fragment_pending_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentPendingPaymentBinding(bindingComponent, view);
        }
    }
}
