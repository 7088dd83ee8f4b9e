/*
 * Wires the pay-by-SMS screen's layout to a PaySmsVM view model, routing clicks on the two payment
 * text views (wx and zfb) to the model's onClick. A bitmask in mDirtyFlags records what changed:
 * setViewModel, invalidateAll and header changes set bits and request a rebind. executeBindings
 * later reads and clears those bits, rebuilds or drops the shared click listener, and binds the
 * included toolbar header. Instances come from the static inflate or bind factories, which run the
 * constructor to map views into slots.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.pay.PaySmsVM;

public class ActivityPaySmsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView wx;
    @NonNull
    public final TextView zfb;
    private OnClickListenerImpl mOnClickListener;
    @Nullable
    private PaySmsVM mViewModel;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full refresh. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // Six binding slots in total; the layout at slot 0 includes toolbar_header, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{3}, new int[]{R.layout.toolbar_header});
        // The id-only views content and price go in slots 4 and 5. With root in 0, wx in 1, zfb in
        // 2 and the header in 3, this fills all six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    public ActivityPaySmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = ((TextView) bindings[4]);
        this.header = ((ToolbarHeaderBinding) bindings[3]);
        // Registering the header as contained lets this binding drive the header's own pending
        // updates.
        setContainedBinding(this.header);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.price = ((TextView) bindings[5]);
        this.wx = ((TextView) bindings[1]);
        this.wx.setTag(null);
        this.zfb = ((TextView) bindings[2]);
        this.zfb.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies listeners even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included header must be refreshed as well, since it keeps its own dirty state.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaySmsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaySmsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps bits already set by other changes that are still waiting to be applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PaySmsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only a full-object change (BR._all) on the header sets the bit; other field ids
                // return false and leave the flags untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing the flags under the lock means a change arriving
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        PaySmsVM viewModel = mViewModel;

        // 0x6 covers a new view model or a full refresh. A header-only change (0x1) skips listener
        // work, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mOnClickListener == null) {
                    mOnClickListener = new OnClickListenerImpl();
                }
                // One listener instance is reused across rebinds; setValue yields null when the
                // model is null, so the views end up with no listener.
                viewModelOnClickAndroidViewViewOnClickListener = mOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both payment views share one listener, so the model's onClick must tell them apart
            // by the View it receives.
            this.wx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.zfb.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header is bound on every pass, whichever bits were dirty.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityPaySmsBinding) DataBindingUtil.<ActivityPaySmsBinding>inflate(inflater, R.layout.activity_pay_sms, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_sms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout's tag, for example a view
        // inflated from a different layout.
        if (!"layout/activity_pay_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySmsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PaySmsVM value;

        public OnClickListenerImpl setValue(PaySmsVM value) {
            this.value = value;
            // Returning null for a null model clears the click listener instead of installing one
            // that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
