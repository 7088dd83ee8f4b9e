/*
 * Holds typed references to the views of the activity_active layout and keeps its included
 * toolbar_header binding in step with it. The constructor maps the inflated view tree into four
 * slots: 0 is the root LinearLayout, 1 the header binding, 2 the pull-to-refresh frame and 3 the
 * recycler. Dirty bits in mDirtyFlags, guarded by this object's lock, record pending work:
 * invalidateAll and whole-object header changes set them, and executeBindings takes and clears
 * them and then flushes the header. The view model is only stored, since executeBindings never
 * reads it.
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

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.remind.active.ActiveVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityActiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private ActiveVM mViewModel;
    @NonNull
    public final PtrClassicFrameLayout activePtr;
    @NonNull
    public final RecyclerView activeRecycler;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Four binding slots; the header include sits inside slot 0, the root, and is placed at
        // slot 1, built from the toolbar_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        // Views that have ids but no expressions, mapped to the slots the constructor reads as
        // activePtr (2) and activeRecycler (3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.active_ptr, 2);
        sViewsWithIds.put(R.id.active_recycler, 3);
    }

    public ActivityActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of locally observed fields; the single one, id 0, is the
        // header, which onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit 0x4.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activePtr = (PtrClassicFrameLayout) bindings[2];
        this.activeRecycler = (RecyclerView) bindings[3];
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Links the header to this binding as its container, so the header's rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the header as well means one call redraws the whole tree, not just this
        // layout.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; only when they are clear does the
            // header's pending state decide the answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the viewModel variable is accepted; any other id returns false so the caller
            // knows nothing was set.
            case BR.viewModel: {
                this.setViewModel((ActiveVM) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActiveVM ViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ActiveVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeader(((ToolbarHeaderBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object change notification marks the header bit 0x1 and returns true; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No view of this layout has an expression, so the only work is flushing the header's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityActiveBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_active, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityActiveBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root through the tag check in
        // bind.
        return ActivityActiveBinding.bind(inflater.inflate(R.layout.activity_active, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActiveBinding bind(@NonNull View view) {
        return ActivityActiveBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from another layout, or one
        // with no tag, makes this throw.
        if (!"layout/activity_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveBinding(bindingComponent, view);
    }
}
