/*
 * Holds direct references to the views of the history detail layout and drives its included
 * toolbar_shift binding. The constructor walks the inflated tree once through mapBindings into an
 * 8-slot array. Slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2 to 7 the
 * views listed in sViewsWithIds. A dirty-bit long, guarded by locking on the instance, records
 * pending work: invalidateAll and header notifications set bits, and executeBindings clears them
 * and then runs the header's bindings. No variables are bound, so each pass only cascades to the
 * header.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;

public class ActivityHistoryDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, index 0, holds one include, toolbar_shift, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_shift"}, new int[]{1}, new int[]{R.layout.toolbar_shift});
        // Each id maps to the slot its view takes in the bindings array; R.id.recycler, for
        // example, lands in slot 7 and is read back as recycler in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_code, 2);
        sViewsWithIds.put(R.id.history_operate, 3);
        sViewsWithIds.put(R.id.history_time, 4);
        sViewsWithIds.put(R.id.history_num, 5);
        sViewsWithIds.put(R.id.history_remark, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    /**
     * invalidateAll and hasPendingBindings call into this without a null check, so the layout must
     * provide the include.
     */
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TextView historyCode;
    @NonNull
    public final TextView historyNum;
    @NonNull
    public final TextView historyOperate;
    @NonNull
    public final TextView historyRemark;
    @NonNull
    public final TextView historyTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Bit 0 (value 1) marks a header change and bit 1 (value 2) a full invalidation; starting at
     * -1 sets every bit, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityHistoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the header, matched by
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[1];
        setContainedBinding(this.header);
        this.historyCode = (TextView) bindings[2];
        this.historyNum = (TextView) bindings[5];
        this.historyOperate = (TextView) bindings[3];
        this.historyRemark = (TextView) bindings[6];
        this.historyTime = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so a later bind on the same root fails;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards a pending header bit, which the full rebind
            // covers anyway.
            this.mDirtyFlags = 2;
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
        return false;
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
        // Only field id 0 marks this binding dirty; other header property ids return false and
        // leave the flags unchanged.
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
            // Read and cleared under the lock, so bits set by another thread after this point wait
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHistoryDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_history_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_history_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag gets a RuntimeException that reports the tag it did carry.
        if ("layout/activity_history_detail_0".equals(view.getTag())) {
            return new ActivityHistoryDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
