/*
 * Wraps the inflated activity_my_order layout by mapping its root LinearLayout, the included
 * toolbar_shift header, the tab layout and the view pager into fields, and it also holds a
 * MyOrderVM reference. Every static inflate and bind entry point ends in the constructor, which
 * maps the views once and then calls invalidateAll to schedule the first pass. Pending work is
 * tracked in mDirtyFlags, guarded by synchronizing on this. executeBindings consumes those flags
 * and then rebinds the nested header, which is the only binding work this class performs.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.shop.order.MyOrderVM;

public class ActivityMyOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots in total. Slot 0 is the root, and the include tagged
        // toolbar_shift under the root lands in slot 1 with layout toolbar_shift.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shift"},
            new int[] {1},
            new int[] {R.layout.toolbar_shift});
        // Views found only by id fill the remaining slots: tablayout goes to 2 and viewpager to 3,
        // which the constructor casts back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private MyOrderVM mViewModel;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 4 (bit 0x4,
     * rebind everything), and bit 0x1 marks a header change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        // Registers the header as a child of this binding so it can be rebound from
        // executeBindings.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so a second direct bind on the same root view
        // fails the tag test and throws.
        this.mboundView0.setTag(null);
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is replaced by 0x4, which
                // already means everything must be rebound.
                mDirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first; otherwise, pending work in
            // the included header also counts as pending.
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
            setViewModel((MyOrderVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyOrderVM ViewModel) {
        // Only keeps the reference for getViewModel. No dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public MyOrderVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the single observed field reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1; a change to a single property
        // returns false.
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
        // Snapshot and reset happen under the lock, so a change arriving during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which creates the binding from the inflated
        // view.
        return (ActivityMyOrderBinding)DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the result is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from activity_my_order, such as a view from another layout
        // or a root whose tag an earlier bind already cleared.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
}
