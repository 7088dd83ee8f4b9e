/*
 * Maps the integral exchange layout into a 4-slot array: root, toolbar_shift include,
 * pull-to-refresh frame and RecyclerView. A viewModel variable can be set through setVariable or
 * setViewModel. A dirty-bit long under the instance lock records pending work; it is set by
 * invalidateAll (0x4) and by whole-object header notifications (0x1). executeBindings clears it
 * and runs only the header's bindings. The view model is held for callers through getViewModel,
 * and no view reads it during a pass.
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

import com.os.mdigs.R;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeVM;

/**
 * Binding for activity_integral_exchange: toolbar_shift include and a pull-to-refresh list.
 */
public class ActivityIntegralExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the count given to mapBindings: root, include and two id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_ptr, 2);
        sViewsWithIds.put(R.id.integral_recycler, 3);
    }
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout integralPtr;
    @NonNull
    public final android.support.v7.widget.RecyclerView integralRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds whatever was last passed to setViewModel, including null.
     */
    @Nullable
    private IntegralExchangeVM mViewModel;

    public ActivityIntegralExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: field 0 is the header, dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind looks for, so binding the same root again throws.
        this.mboundView0.setTag(null);
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.integralPtr = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[2];
        this.integralRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Although the dirty-flag field is declared further down, its initializer runs before this
        // constructor body, so the 0x4 written here is not overwritten.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending local bit is enough; otherwise the included header decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the model unchanged and returns
        // false.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((IntegralExchangeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IntegralExchangeVM ViewModel) {
        // Stores the model without setting a dirty bit or scheduling a rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public IntegralExchangeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a whole-object notification from the header sets bit 0; specific property ids
        // return false.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set afterwards survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The typed generic call takes the place of a cast on the result.
        return DataBindingUtil.<ActivityIntegralExchangeBinding>inflate(inflater, R.layout.activity_integral_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integral_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one already bound, raises a
        // RuntimeException naming its tag.
        if (!"layout/activity_integral_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralExchangeBinding(bindingComponent, view);
    }
}
