/*
 * Maps the activity_purchase_again view tree into typed fields: the root, an included
 * toolbar_shift binding, the order row, two edit texts and several text views. It also keeps the
 * order row's click listener pointed at the current PurchaseAgainVM. Instances come from inflate
 * or bind, and both reach the constructor only after a layout-tag check. mDirtyFlags holds three
 * bits: 1 for a whole-header change, 2 for a new view model and 4 for a full rebind. setViewModel,
 * onChangeHeader and invalidateAll set these bits, and executeBindings consumes them. Only the
 * listener depends on the flags, and the form views get no values from this class.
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
import com.os.mdigs.ui.activity.shop.PurchaseAgainVM;

/**
 * Binds the reorder form: an included shift toolbar, the form views found by id, and the order
 * button that forwards clicks to the view model's onClick.
 */
public class ActivityPurchaseAgainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the order row (it has no id entry and its tag is cleared in
        // the constructor), 2 the toolbar include, and 3 to 9 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{2}, new int[]{R.layout.toolbar_shift});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_num, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_total_money, 6);
        sViewsWithIds.put(R.id.tv_show_price, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
    }
    @NonNull
    public final EditText etNum;
    @NonNull
    public final ToolbarShiftBinding header;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final EditText tvRemark;
    @NonNull
    public final TextView tvShowPrice;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that needs it, then reused, with setValue pointing the same
     * instance at whichever view model is current.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private PurchaseAgainVM mViewModel;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1;

    public ActivityPurchaseAgainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, for the header binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etNum = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header = (ToolbarShiftBinding) bindings[2];
        setContainedBinding(this.header);
        this.llOrder = (LinearLayout) bindings[1];
        // Clears the layout tags that mapBindings used to find the root and the order row, leaving
        // both views untagged.
        this.llOrder.setTag(null);
        this.price = (TextView) bindings[4];
        this.tvAddress = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        this.tvRemark = (EditText) bindings[9];
        this.tvShowPrice = (TextView) bindings[7];
        this.tvTotalMoney = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone stands for a full pass, and the mask 6 in executeBindings includes it,
            // so the order listener is reset along with everything else.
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
        // Pending toolbar work also counts as pending for this binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PurchaseAgainVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseAgainVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 records the new view model, the notification informs anything observing this
            // binding, and the rebind request schedules executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PurchaseAgainVM getViewModel() {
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
        // Only a whole-object change to the header, field id 0, sets bit 1; any other id is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while the pass runs set new bits
            // rather than vanishing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurchaseAgainVM viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // Example: after setViewModel the flags are 2, 2 & 6 is nonzero, and a non-null model gets
        // the cached or new listener aimed at it. After only a header change the flags are 1, 1 &
        // 6 is 0, and the listener is left as it was.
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
        // Also runs when the view model is null; the listener variable then stays null, so the
        // order row's listener is removed.
        if ((dirtyFlags & 6) != 0) {
            this.llOrder.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header binding runs its own pending work after this binding's.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchaseAgainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_purchase_again, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result to bind, which checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.activity_purchase_again, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseAgainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseAgainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or none, throws with
        // the tag that was found.
        if ("layout/activity_purchase_again_0".equals(view.getTag())) {
            return new ActivityPurchaseAgainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Adapts the view model to View.OnClickListener; each binding holds at most one instance and
     * re-points it through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PurchaseAgainVM value;

        public OnClickListenerImpl setValue(PurchaseAgainVM value) {
            this.value = value;
            if (value == null) {
                // Returning null for a null model makes the caller install no listener, rather
                // than one that holds no model.
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Delegates to the model given last and passes on the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
}
