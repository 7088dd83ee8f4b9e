/*
 * Wraps the inflated activity_oil_detail layout by mapping its root LinearLayout, an included
 * toolbar_shift header and a WebView into fields, and it also holds an OilDetailVM reference.
 * Every static inflate and bind path reaches the constructor, which maps the three slots once and
 * schedules a first pass with invalidateAll. mDirtyFlags, guarded by a lock on this, tracks
 * pending work. executeBindings clears it and rebinds the header, which is the only binding work
 * done here.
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
import com.os.mdigs.ui.activity.remind.stock.OilDetailVM;

public class ActivityOilDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The root is 0, and the toolbar_shift include under the root goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shift"},
            new int[] {1},
            new int[] {R.layout.toolbar_shift});
        // The WebView is found by its id and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oildetail_webview, 2);
    }
    // views
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final WebView oildetailWebview;
    // variables
    @Nullable
    private OilDetailVM mViewModel;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 4, and bit 0x1
     * marks a header change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOilDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so a second direct bind on the same root
        // throws.
        this.mboundView0.setTag(null);
        this.oildetailWebview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is folded into the full-rebind
                // value 4.
                mDirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, then any pending work in
            // the header.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((OilDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OilDetailVM ViewModel) {
        // Only keeps the reference for getViewModel. No dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public OilDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header, the single observed field reserved in the constructor.
            case 0 :
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1; a single-property change returns
        // false.
        if (fieldId == BR._all) {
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
        // Snapshot and reset happen under the lock, so changes arriving during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOilDetailBinding)DataBindingUtil.<ActivityOilDetailBinding>inflate(inflater, R.layout.activity_oil_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the result is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.activity_oil_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOilDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOilDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from activity_oil_detail, or one whose tag an earlier bind
        // already cleared.
        if (!"layout/activity_oil_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOilDetailBinding(bindingComponent, view);
    }
}
