/*
 * Exposes an inflated toolbar_search view tree as typed fields: the root Toolbar, the title and
 * the searchBar TextView. The factories either inflate the layout or take an existing root. bind
 * tests the root's layout tag, and then the constructor maps the views into a three-slot array and
 * fills the fields. There are no variables, so the binding's only state is a dirty flag that
 * invalidateAll sets and executeBindings resets.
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
 * Binding for toolbar_search: the root Toolbar with its title and the search button.
 */
public class ToolbarSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView searchBar;
    /**
     * The root view, which is slot 0 of the mapped array even though it is declared after
     * searchBar.
     */
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final TextView title;

    static {
        // Slot 0 is the root; the views looked up by id follow from slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
    }

    public ToolbarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields: the layout has no variables.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots cover the root and the two id-mapped views; the count must exceed the
        // highest slot, which is 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.searchToolbar = (Toolbar) bindings[0];
        // With its tag cleared, the root no longer passes bind's check, so binding it a second
        // time throws; setRootTag attaches this binding instead.
        this.searchToolbar.setTag(null);
        this.title = (TextView) bindings[1];
        this.searchBar = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means invalidate everything.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is dropped; the rebind it schedules ends in executeBindings, which
        // clears the flag.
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
        // No fields were registered for observation, as the 0 in the super call shows, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags under one lock lets a concurrent invalidateAll set them
        // again for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No expressions: nothing to write to the views.
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ToolbarSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarSearchBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ToolbarSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
        return ToolbarSearchBinding.bind(inflater.inflate(R.layout.toolbar_search, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarSearchBinding bind(@NonNull View view) {
        return ToolbarSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written when the layout is compiled confirms the view really is toolbar_search.
        if (!"layout/toolbar_search_0".equals(view.getTag())) {
            // A null tag also lands here, since equals runs on the constant; the message then
            // shows "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarSearchBinding(bindingComponent, view);
    }
}
