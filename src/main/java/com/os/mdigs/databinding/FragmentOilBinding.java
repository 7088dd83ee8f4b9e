/*
 * Binds the fragment_oil layout. It finds the root LinearLayout, an included toolbar binding, a
 * loading view, a pull-to-refresh frame and a WebView, and exposes all but the root as fields. The
 * constructor maps the views once, stores this binding on the root view and marks the binding
 * dirty so the first rebind is scheduled. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll, header changes and executeBindings set or clear it. The
 * included toolbar's own pending state is folded into hasPendingBindings and executeBindings.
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
import com.os.mdigs.ui.fragment.OilVM;
import com.os.mdigs.weight.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentOilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarNewBinding header;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    public final WebView pricrwebview;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 4, and a header
     * change ORs in 1, giving 5 until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OilVM mViewModel;

    static {
        // There are five binding slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are
        // the id-matched views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Tells mapBindings that the view in slot 0 holds an include of toolbar_new, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_new"}, new int[]{1}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.pricrwebview, 4);
    }

    public FragmentOilBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed local fields; field 0 is the header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills the five slots from the marker tags, the include
        // table and the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarNewBinding)bindings[1];
        // Registers header as a child binding, so its changes reach onFieldChange with
        // localFieldId 0.
        this.setContainedBinding(this.header);
        this.loadView = (LoadingView)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout marker tag that bind checks, so a second bind on the same view fails
        // that check.
        this.mboundView0.setTag(null);
        this.pricrwebview = (WebView)bindings[4];
        this.ptr = (PtrClassicFrameLayout)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // Also invalidates the included toolbar, so both bindings refresh together.
        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work in the included toolbar even when this binding's own flags are
        // zero.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a
        // non-OilVM value under viewModel fails the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((OilVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable OilVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OilVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHeader((ToolbarNewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ToolbarNewBinding Header, int fieldId) {
        // Only a whole-object change of the header marks bit 0 dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the included toolbar's pending bindings as part of this pass, after the flags are
        // taken and zeroed.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOilBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_oil, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not applied, then checks
        // the marker tag through bind.
        return bind(inflater.inflate(R.layout.fragment_oil, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this marker tag from the fragment_oil layout; a view from another
        // layout, or one whose tag was already cleared by binding, throws.
        if (!"layout/fragment_oil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOilBinding(bindingComponent, view);
        }
    }
}
