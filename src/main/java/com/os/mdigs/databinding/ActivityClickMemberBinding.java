/*
 * Binds the click-member screen's layout, which holds a WebView, a LoadingView and the included
 * toolbar header, to a ClickMemberVM. No view in this layout reads the view model, so
 * executeBindings only resets the dirty bits and rebinds the header. The view model is kept solely
 * for getViewModel. Instances come from the static inflate and bind factories, and bind checks the
 * root's layout tag.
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
import com.os.mdigs.ui.activity.member.ClickMemberVM;
import com.os.mdigs.weight.LoadingView;

public class ActivityClickMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root LinearLayout, 1 the header include, and 2 and 3 the
        // loading view and web view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{1}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.click_web, 3);
    }

    @NonNull
    public final WebView clickWeb;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final LoadingView loadView;
    @Nullable
    private ClickMemberVM mViewModel;
    /**
     * All bits start set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClickMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed field is the header, handled as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clickWeb = (WebView) bindings[3];
        this.header = (ToolbarHeaderBinding) bindings[1];
        // Lets the header's changes reach onFieldChange below.
        setContainedBinding(this.header);
        this.loadView = (LoadingView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that, for this layout, amounts to rebinding the header.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and invalidates the header too.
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
        // The header's pending state is reported through this binding as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only accepted variable; anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ClickMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClickMemberVM ViewModel) {
        // This only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ClickMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header registered in the constructor; no other field ids
                // are handled.
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        // Only a BR._all change on the header sets bit 0x1.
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
        // Clearing the bits under the lock leaves hasPendingBindings to report only the header's
        // state afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings are the only ones executed for this layout.
        executeBindingsOn(header);
    }
    @NonNull
    public static ActivityClickMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the click-member layout and creates its binding through DataBindingUtil.
        return DataBindingUtil.<ActivityClickMemberBinding>inflate(inflater, R.layout.activity_click_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClickMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The new view gets no parent, and bind validates it before wrapping it.
        return bind(inflater.inflate(R.layout.activity_click_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClickMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout causes a RuntimeException that shows the tag
        // found.
        if (!"layout/activity_click_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClickMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
