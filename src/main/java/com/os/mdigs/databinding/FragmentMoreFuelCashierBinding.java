/*
 * Holds typed references to the fuel cashier layout: a root LinearLayout with three month
 * TextViews and a RecyclerView, plus a slot for its view model. The inflate overloads either go
 * through DataBindingUtil or inflate the layout and call bind, and bind checks the root tag before
 * the constructor maps the views. The dirty flags follow the usual cycle: invalidateAll sets them,
 * hasPendingBindings reports them and executeBindings clears them. No view reads the view model,
 * so a rebind does nothing beyond that reset.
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

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.fragment.MoreFuelCashierVM;

public class FragmentMoreFuelCashierBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three month labels take slots 1 to 3 and recycler takes slot 4. The field order
        // below does not follow the slot order, so each cast has to use these exact indexes.
        sViewsWithIds.put(R.id.tv_month0, 1);
        sViewsWithIds.put(R.id.tv_month1, 2);
        sViewsWithIds.put(R.id.tv_month2, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvMonth0;
    @NonNull
    public final android.widget.TextView tvMonth1;
    @NonNull
    public final android.widget.TextView tvMonth2;
    // variables
    @Nullable
    private MoreFuelCashierVM mViewModel;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMoreFuelCashierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 5 slots, one more than the highest index (4). A smaller count would leave
        // recycler without a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root once mapping is done. The views that were found
        // by id are left untouched.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvMonth0 = (android.widget.TextView) bindings[1];
        this.tvMonth1 = (android.widget.TextView) bindings[2];
        this.tvMonth2 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Ends construction with a scheduled rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the only bit this class ever sets after construction, because setViewModel
            // leaves the flags alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock so it cannot interleave with the swap in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A value of another type throws when it is cast to
        // MoreFuelCashierVM.
        if (BR.viewModel == variableId) {
            setViewModel((MoreFuelCashierVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field and does nothing more. Changing the view model schedules no rebind, and
     * getViewModel simply hands this reference back.
     */
    public void setViewModel(@Nullable MoreFuelCashierVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MoreFuelCashierVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together inside one synchronized block, so no bit set by
        // invalidateAll is half-consumed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMoreFuelCashierBinding)DataBindingUtil.<FragmentMoreFuelCashierBinding>inflate(inflater, R.layout.fragment_more_fuel_cashier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_more_fuel_cashier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMoreFuelCashierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the view's tag with the layout's marker string. A mismatch or a null tag throws
        // a RuntimeException that includes the tag it found.
        if (!"layout/fragment_more_fuel_cashier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreFuelCashierBinding(bindingComponent, view);
    }
}
