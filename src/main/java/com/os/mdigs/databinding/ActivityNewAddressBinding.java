/*
 * Maps the new-address layout into a 4-slot array and keeps the two clickable views in step with
 * the NewAddressVM variable. setViewModel stores the model, sets a dirty bit and schedules a pass.
 * executeBindings then points one reused OnClickListenerImpl at the model and installs it on both
 * views, before running the included header's bindings. The dirty long, guarded by the instance
 * lock, uses bit 0 for header changes, bit 1 for the view model and bit 2 for full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.shop.NewAddressVM;

/**
 * Binds the new address screen: an included shift toolbar, and the default switch and region
 * views that forward clicks to the view model's onClick.
 */
public class ActivityNewAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root includes toolbar_shift at slot 3; slots 1 and 2 belong to ivOff and tvAddress.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{3}, new int[]{R.layout.toolbar_shift});
        // With no id-only views the id table is null, and mapBindings places ivOff and tvAddress
        // in slots 1 and 2 without it.
        sViewsWithIds = null;
    }
    @NonNull
    public final ToolbarShiftBinding header;
    @NonNull
    public final ImageView ivOff;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a model and reused afterwards; only its target model
     * changes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private NewAddressVM mViewModel;
    private long mDirtyFlags = -1;

    public ActivityNewAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the header, dispatched as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header = (ToolbarShiftBinding) bindings[3];
        setContainedBinding(this.header);
        this.ivOff = (ImageView) bindings[1];
        this.ivOff.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, and on its own it passes the mask 6 check in executeBindings, so
            // the listeners are reinstalled.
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
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 1, notifies observers of this binding that viewModel changed, then schedules a
     * pass.
     */
    public void setViewModel(@Nullable NewAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NewAddressVM getViewModel() {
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
        // Any header field id other than 0 leaves the flags unchanged.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewAddressVM viewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // Mask 6 covers bits 1 and 2. For example, flags 2 after setViewModel(vm) with a non-null
        // vm enter here, while flags 1 from a header change alone skip this block.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            OnClickListenerImpl cachedListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            // The listener is created once and then only retargeted, so repeated model changes do
            // not allocate.
            if (cachedListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = cachedListener;
            }
            // setValue returns the listener itself for a non-null model; with a null model this
            // block is skipped and the local stays null.
            viewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
        }
        // Runs with or without a model: a null model installs a null listener, which clears clicks
        // on both views.
        if ((dirtyFlags & 6) != 0) {
            this.ivOff.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvAddress.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Header bindings run last in every pass, whatever bits were set here.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a root already bound has had its tag
        // cleared and throws.
        if ("layout/activity_new_address_0".equals(view.getTag())) {
            return new ActivityNewAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewAddressVM value;

        /**
         * Returns null for a null model, so callers install no listener instead of one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(NewAddressVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Forwards the click to the model stored by the last setValue.
            this.value.onClick(arg0);
        }
    }
}
