/*
 * Attaches one shared click listener from a DetailAccountVM to four text views and nests the
 * toolbar_header include as a child binding. setViewModel sets bit 0x2, a header notice sets 0x1
 * and invalidateAll sets 0x4, and each path asks for a rebind. executeBindings copies and clears
 * the bits under the lock. It then rebuilds the listener only when the view model or a full
 * invalidate is involved, and finishes by running the header's own bindings. The static inflate
 * and bind methods create instances after checking the root's layout tag.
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
import com.os.mdigs.ui.activity.more.DetailAccountVM;

/**
 * Binding for activity_detail: four entries, each calling viewModel.onClick, under the toolbar_header include.
 */
public class ActivityDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots with no id lookups: 0 is the root, 1 to 4 are the tagged text views and 5 is
        // the toolbar_header include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{5}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView fuelManCashier;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final android.widget.TextView memberCoast;
    @NonNull
    public final android.widget.TextView memberPoint;
    @NonNull
    public final android.widget.TextView sysCashier;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * May be null. The next bind then removes the click listeners from all four views.
     */
    @Nullable
    private DetailAccountVM mViewModel;
    /**
     * Created once on first need and reused. Each bind only changes the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, id 0, which onFieldChange maps to the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.sysCashier = (android.widget.TextView) bindings[1];
        this.sysCashier.setTag(null);
        this.fuelManCashier = (android.widget.TextView) bindings[2];
        this.fuelManCashier.setTag(null);
        this.memberPoint = (android.widget.TextView) bindings[3];
        this.memberPoint.setTag(null);
        this.memberCoast = (android.widget.TextView) bindings[4];
        this.memberCoast.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[5];
        setContainedBinding(this.header);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, so the all-ones start value is replaced by 0x4
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any header bit set earlier is dropped. The header is
            // invalidated directly on the next line instead.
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
        // Pending work in the nested header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised. Other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (com.os.mdigs.BR.viewModel == variableId) {
            setViewModel((DetailAccountVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DetailAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under the 0x6 mask, so the listeners are rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding. The views change only when the requested rebind
        // runs.
        notifyPropertyChanged(com.os.mdigs.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DetailAccountVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object notice from the header sets 0x1. Any other field id is ignored.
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
        synchronized(this) {
            // Clearing inside the lock means changes that arrive during this pass set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailAccountVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: only the header changed, so the flags are 0x1. 0x1 & 0x6 is zero, so the four
        // listeners are left as they are and only the header pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener, and DetailAccountVM.onClick receives the tapped
            // view to tell them apart.
            this.sysCashier.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.fuelManCashier.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberPoint.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.memberCoast.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Always runs, whatever the flags, so the header gets its pass even when nothing here
        // changed.
        executeBindingsOn(header);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DetailAccountVM value;
        public OnClickListenerImpl setValue(DetailAccountVM value) {
            this.value = value;
            // Null in gives null out, so setOnClickListener clears the listener when no view model
            // is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each tap to the view model set by setValue.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_detail and creates this binding for it. The new view
        // is attached to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name activity_detail, otherwise the view came from another layout and
        // a RuntimeException is thrown.
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
