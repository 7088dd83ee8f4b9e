/*
 * Binds the purchase-success layout to a PurchaseSuccessVM. The constructor maps the inflated
 * views into fields, and executeBindings sends clicks on the back button and the order row to the
 * view model's onClick. Changes are kept as bits in mDirtyFlags: 1 for a change reported by the
 * included toolbar, 2 for a new view model and 4 for a full invalidation. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears them under the
 * object's lock. The static inflate and bind methods are the entry points, and the included
 * toolbar binding is invalidated and executed along with this one.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.shop.PurchaseSuccessVM;

public class ActivityPurchaseSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the order row, 2 the back button and 3
        // the included toolbar_shift layout, whose binding object fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{3}, new int[]{R.layout.toolbar_shift});
        // No view here is looked up by resource id, so there is no id-to-slot map.
        sViewsWithIds = null;
    }
    @NonNull
    public final Button btBack;
    @NonNull
    public final LinearLayout btOrder;
    @Nullable
    public final ToolbarShiftBinding header;
    /**
     * Kept across passes, so a new view model only changes the listener's target instead of
     * creating another listener.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private PurchaseSuccessVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityPurchaseSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; field 0 is the header binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btBack = (Button) bindings[2];
        this.btBack.setTag(null);
        this.btOrder = (LinearLayout) bindings[1];
        this.btOrder.setTag(null);
        this.header = (ToolbarShiftBinding) bindings[3];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; because bit 4 is set, that pass installs click listeners from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 4 falls inside the mask 6 that
            // executeBindings tests, so it acts like a view-model change.
            this.mDirtyFlags = 4;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((PurchaseSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseSuccessVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass rebuild the click listeners. A null view model is accepted
            // and leads to the listeners being cleared.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PurchaseSuccessVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header registered by the super call in the constructor.
            case 0:
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only field id 0 from the header marks this binding dirty; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the mask 6, so a header change alone (flags 1, 1 & 6 = 0) reruns
            // only the header and leaves the click listeners as they are.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        // The flags are copied and reset under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurchaseSuccessVM viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // A listener is resolved only when bit 2 or 4 is set and a view model exists. For example,
        // flags 4 with a view model give the cached listener aimed at it, while flags 4 with a
        // null view model leave it null.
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
            // Both views share one listener, and PurchaseSuccessVM.onClick receives the clicked
            // view. When the view model is null, null is passed and both click handlers are
            // removed.
            this.btBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.btOrder.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's own pending bindings after this binding's listeners are set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchaseSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_purchase_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.activity_purchase_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view inflated from any other
        // layout causes a RuntimeException that shows the tag it actually had.
        if ("layout/activity_purchase_success_0".equals(view.getTag())) {
            return new ActivityPurchaseSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PurchaseSuccessVM value;

        /**
         * Returns null for a null view model, so the caller sets no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(PurchaseSuccessVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards each click on either bound view to the view model, together with the view that
         * was clicked.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
