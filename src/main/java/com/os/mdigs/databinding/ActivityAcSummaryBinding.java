/*
 * Connects the activity_ac_summary layout to an AcSummaryVM and keeps its included toolbar header
 * binding current. The constructor takes the views that mapBindings locates using the static
 * tables, then invalidateAll marks everything dirty and schedules a pass. Bits in mDirtyFlags are
 * set by invalidateAll and onChangeHeader and cleared by executeBindings, each under the object
 * lock, while hasPendingBindings also asks the header. Instances come from the static inflate and
 * bind methods.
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
import com.os.mdigs.ui.activity.remind.active.AcSummaryVM;

/**
 * Binding for activity_ac_summary: only the toolbar_header include.
 */
public class ActivityAcSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0 contains a single toolbar_header include, bound
        // at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        // Nothing is found by id, so the mapped array holds only the root and the include.
        sViewsWithIds = null;
    }
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private AcSummaryVM mViewModel;

    public ActivityAcSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 covers the header alone, observed as local field 0.
        super(bindingComponent, root, 1);
        // Yields [0] the root LinearLayout and [1] the header binding, in the order sIncludes
        // sets.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        setRootTag(root);
        // Placed after the assignments since it reaches header; it also swaps the all-ones
        // starting flags for 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is flag 2; assigning it discards any header bit, since a full pass already
            // refreshes the header.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; others return false. A non-null value of another type
        // fails the cast; null is stored.
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((AcSummaryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AcSummaryVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public AcSummaryVM getViewModel() {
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
        // Only BR._all sets flag 0 (0x1) and returns true so the library schedules a rebind; other
        // field ids are ignored with false.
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
        // Snapshot and clear under the lock, so a change during the pass leaves bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is the only thing bound here, so only its pending bindings run.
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
    public static ActivityAcSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAcSummaryBinding>inflate(inflater, R.layout.activity_ac_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac_summary, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAcSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's exactly; a null tag, or
        // "layout/activity_ac_effect_0" from a sibling layout, throws.
        if (!"layout/activity_ac_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcSummaryBinding(bindingComponent, view);
    }
}
