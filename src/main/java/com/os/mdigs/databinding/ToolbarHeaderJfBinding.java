/*
 * Wraps an inflated toolbar_header_jf view tree and exposes its root Toolbar and two TextViews as
 * typed fields. The bind and parentless inflate factories check the root's layout tag, then run
 * the constructor, which maps the tagged views into a three-slot array and copies each slot into a
 * field. With no layout variables, the rebind cycle is minimal: invalidateAll sets bit 1 and
 * schedules a rebind, and executeBindings only clears the flag. So hasPendingBindings reports true
 * only between those two steps.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.os.mdigs.R;

/**
 * Binding for toolbar_header_jf: the root Toolbar with its title and the menu button that opens the card-type pop-up.
 */
public class ToolbarHeaderJfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits, guarded by this object's lock: -1 while the constructor runs, 1 after
     * invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    public final Toolbar jfToolbar;
    @NonNull
    public final TextView jfmenu;
    @NonNull
    public final TextView titlejf;

    static {
        // Slot 0 is the root; the views looked up by id follow from slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlejf, 1);
        sViewsWithIds.put(R.id.jfmenu, 2);
    }

    public ToolbarHeaderJfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields: the layout has no variables.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 3 is the root plus the two id-mapped views, so it must stay above the highest slot
        // in sViewsWithIds, which is 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jfToolbar = (Toolbar) bindings[0];
        // Clearing the root's tag removes the string that bind checks, so a second bind on this
        // same view throws; setRootTag then links this binding to the view.
        this.jfToolbar.setTag(null);
        this.titlejf = (TextView) bindings[1];
        this.jfmenu = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means invalidate everything.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step means an invalidation arriving
        // afterwards sets them again and is seen by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No expressions: nothing to write to the views.
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ToolbarHeaderJfBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarHeaderJfBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_header_jf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater) {
        return ToolbarHeaderJfBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams;
        // the fresh root still carries its tag, so bind accepts it.
        return ToolbarHeaderJfBinding.bind(inflater.inflate(R.layout.toolbar_header_jf, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarHeaderJfBinding bind(@NonNull View view) {
        return ToolbarHeaderJfBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarHeaderJfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written when the layout is compiled confirms the view really is toolbar_header_jf.
        if (!"layout/toolbar_header_jf_0".equals(view.getTag())) {
            // getTag() may be null, which the constant-first equals handles; the message then ends
            // in "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarHeaderJfBinding(bindingComponent, view);
    }
}
