/*
 * Binds the SMS recharge layout: a root layout, a balance text view, two clickable text views and
 * an included toolbar header. The view model's bean, an ObservableField of SmsBean, is observed. A
 * bean change rebinds only the balance text, while a new view model rebinds both the text and the
 * shared click listener. setViewModel and the header and bean change handlers set bits in
 * mDirtyFlags. executeBindings reads and clears that mask, updates only the views whose bits are
 * set, then runs the header's bindings.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.SmsBean;
import com.os.mdigs.ui.activity.marking.SmsRechargeVM;

public class ActivityMarkingSmsRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Dirty bits: 1 header changed, 2 bean changed, 4 view model replaced, 8 full invalidation. It
     * starts at -1 until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private SmsRechargeVM mViewModel;
    /**
     * Cached listener, created on the first bind that has a view model and then re-pointed at each
     * later model instead of being replaced.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final TextView smsPicker;
    @NonNull
    public final TextView toRecharge;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_header"}, new int[]{4}, new int[]{R.layout.toolbar_header});
        // Every bound view carries a binding tag, so none has to be looked up by id.
        sViewsWithIds = null;
    }

    public ActivityMarkingSmsRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the header and 1 for the view model's bean, registered
        // during executeBindings.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 4 holds the include, slots 1 to 3 the three text views and slot 0 the root.
        this.header = (ToolbarHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.smsPicker = (TextView) bindings[2];
        this.smsPicker.setTag(null);
        this.toRecharge = (TextView) bindings[3];
        this.toRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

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
            setViewModel((SmsRechargeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SmsRechargeVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 4 falls in both masks, so the next pass recomputes the text (mask 14) and the click
        // listener (mask 12).
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SmsRechargeVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached through slot 1 when the bean registered by updateRegistration changes. Bit 2 is only
     * in mask 14, so the text is redone and the listeners are left alone.
     */
    private boolean onChangeViewModelBean(ObservableField<SmsBean> viewModelBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults for when the model, its bean or the bean's value is null: the balance then
        // shows as 0 followed by the tiao string.
        int viewModelBeanMessageBalance = 0;
        String viewModelBeanMessageBalanceMboundView1AndroidStringTiao = null;
        ObservableField<SmsBean> viewModelBean = null;
        SmsBean viewModelBeanGet = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        SmsRechargeVM viewModel = this.mViewModel;
        // 14 is bits 2, 4 and 8: bean changed, view model changed, or full invalidation. For
        // example, a bean change alone gives 2; 14 & 2 is nonzero while 12 & 2 is zero.
        if ((14 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
            }
            // Moves slot 1's observer to the current bean, or drops it when there is none, so
            // later bean changes reach onChangeViewModelBean.
            updateRegistration(1, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            if (viewModelBeanGet != null) {
                viewModelBeanMessageBalance = viewModelBeanGet.getMessage_balance();
            }
            // The balance becomes text by concatenation; for example, a balance of 25 becomes "25"
            // followed by the tiao string resource.
            viewModelBeanMessageBalanceMboundView1AndroidStringTiao = viewModelBeanMessageBalance + this.mboundView1.getResources().getString(R.string.tiao);
        }
        // With no view model the listener stays null, so the two views have their click listeners
        // cleared below.
        if ((12 & dirtyFlags) != 0 && viewModel != null) {
            OnClickListenerImpl impl;
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
            // setValue returns the cached instance, now forwarding to this view model.
            viewModelOnClickAndroidViewViewOnClickListener = impl.setValue(viewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanMessageBalanceMboundView1AndroidStringTiao);
        }
        if ((12 & dirtyFlags) != 0) {
            // Both views share one listener and each passes itself to the view model's onClick.
            this.smsPicker.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.toRecharge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Header bindings run last, after this layout's own views are set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMarkingSmsRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_marking_sms_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_marking_sms_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarkingSmsRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_marking_sms_recharge carries this tag; any other tag,
        // or none, ends in the exception below.
        if ("layout/activity_marking_sms_recharge_0".equals(view.getTag())) {
            return new ActivityMarkingSmsRechargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the view model's onClick; one instance is reused across view model
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SmsRechargeVM value;

        public OnClickListenerImpl setValue(SmsRechargeVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install a null listener instead of
            // one holding no model.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
