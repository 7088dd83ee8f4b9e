/*
 * Binds the integral exchange detail layout: a root linear layout, an included toolbar header
 * binding and a web view found by id. The constructor maps the inflated views into slots, attaches
 * the header as a child binding and marks everything dirty. Every static inflate and bind overload
 * ends by building it on a view whose tag matches this layout. The view model is only stored, so
 * executeBindings just clears the dirty mask and runs the header's pending bindings.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeDetailVM;

public class ActivityIntegralExchangeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarHeaderJfBinding header;
    @NonNull
    public final WebView integralDetailWebview;
    @NonNull
    public final LinearLayout jflay;
    /**
     * Pending-work bits: bit 1 is set by onChangeHeader and bit 4 by invalidateAll. It starts at
     * -1, all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private IntegralExchangeDetailVM mViewModel;

    static {
        // Three slots: 0 is the root layout, 1 the toolbar_header_jf include and 2 the web view.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_header_jf"}, new int[]{1}, new int[]{R.layout.toolbar_header_jf});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding tag, so mapBindings finds it by this id and puts it in slot
        // 2.
        sViewsWithIds.put(R.id.integral_detail_webview, 2);
    }

    public ActivityIntegralExchangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields tracked; here that is only the header,
        // which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderJfBinding) bindings[1];
        setContainedBinding(this.header);
        this.integralDetailWebview = (WebView) bindings[2];
        this.jflay = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the view has been mapped into slot 0.
        this.jflay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the header as well means its views are rebound in the same pass, not only
        // when it reports a change.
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
            setViewModel((IntegralExchangeDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IntegralExchangeDetailVM ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so no view here
        // is refreshed by it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public IntegralExchangeDetailVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderJfBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarHeaderJfBinding Header, int fieldId) {
        // Only fieldId 0, a change to the header object as a whole, marks this binding dirty;
        // other header fields are left to the header's own binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The mask is read and cleared under the lock so that changes arriving during the pass
            // set fresh bits; the value read is not used further.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralExchangeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_exchange_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integral_exchange_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralExchangeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_integral_exchange_detail carries this tag; any other
        // view, or one with no tag, reaches the exception below.
        if ("layout/activity_integral_exchange_detail_0".equals(view.getTag())) {
            return new ActivityIntegralExchangeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
