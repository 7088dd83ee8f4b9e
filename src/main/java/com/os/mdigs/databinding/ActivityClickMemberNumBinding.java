/*
 * Connects the activity_click_member_num layout to a ClickMemberNumVM, exposing the WebView and
 * the included toolbar_search binding as fields. mapBindings fills a three-entry array from the
 * static tables, the constructor copies it into fields, and invalidateAll schedules the first
 * pass. invalidateAll and onChangeHeader set dirty bits in mDirtyFlags, and executeBindings clears
 * them, all under the object lock. hasPendingBindings also counts the header's pending work. The
 * static inflate and bind methods create instances.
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
import com.os.mdigs.ui.activity.member.ClickMemberNumVM;

/**
 * Binding for activity_click_member_num: an included search toolbar over a web view; no view here
 * is bound to the view model.
 */
public class ActivityClickMemberNumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root layout, 1 the header, 2 clickNumWeb.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 holds one toolbar_search include whose binding lands at index 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_search"}, new int[]{1}, new int[]{R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        // The view with id click_num_web is placed at index 2 of the mapped array, the slot the
        // constructor casts to WebView.
        sViewsWithIds.put(R.id.click_num_web, 2);
    }

    @NonNull
    public final WebView clickNumWeb;
    @Nullable
    public final ToolbarSearchBinding header;
    @Nullable
    private ClickMemberNumVM mViewModel;
    /**
     * -1L has all 64 bits set, so the binding reads as pending until the constructor's
     * invalidateAll sets 0x4; bits follow the flag map at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClickMemberNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clickNumWeb = (WebView) bindings[2];
        this.header = (ToolbarSearchBinding) bindings[1];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because it calls header.invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2; assigning replaces a pending header bit, since a full pass covers the
            // header too.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search toolbar keeps this binding pending as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is handled; other ids return false. A value of another type fails the
        // cast with ClassCastException; null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((ClickMemberNumVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClickMemberNumVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ClickMemberNumVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the header, is observed; any other id returns false and no
                // rebind follows.
                return onChangeHeader((ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarSearchBinding header, int fieldId) {
        // A whole-object change (BR._all) sets flag 0 (0x1) and returns true to schedule a rebind;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Read and reset together under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search toolbar's pending bindings; the WebView is not touched here.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityClickMemberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityClickMemberNumBinding>inflate(inflater, R.layout.activity_click_member_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClickMemberNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_click_member_num, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClickMemberNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag but this layout's, including null, throws; for example a root carrying
        // "layout/activity_community_info_detail_0" is rejected.
        if (!"layout/activity_click_member_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClickMemberNumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
