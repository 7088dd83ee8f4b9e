/*
 * Ties the activity_statistical_analysis layout to a StatisticalAnalysisVM, whose onClick receives
 * clicks on the saleCount, memberCount and pointCount text views. The included toolbar_header
 * binding is kept as a child and bound after this binding's own work. setViewModel and
 * invalidateAll record changes as bits in mDirtyFlags, and executeBindings consumes them under the
 * lock to set or clear the one shared listener. The inflate and bind factories create instances
 * through the constructor.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.more.StatisticalAnalysisVM;

public class ActivityStatisticalAnalysisBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots; the toolbar_header include is placed in slot 4 under the root in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {4},
            new int[] {R.layout.toolbar_header});
        // No view is located by id alone, so every exposed view comes from a binding tag or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final TextView memberCount;
    @NonNull
    public final TextView pointCount;
    @NonNull
    public final TextView saleCount;
    // variables
    @Nullable
    private StatisticalAnalysisVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityStatisticalAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable local field, id 0, used by the header.
        super(bindingComponent, root, 1);
        // Returns the root in slot 0, saleCount, memberCount and pointCount in 1 to 3, and the
        // header binding in 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberCount = (TextView) bindings[2];
        this.memberCount.setTag(null);
        this.pointCount = (TextView) bindings[3];
        this.pointCount.setTag(null);
        this.saleCount = (TextView) bindings[1];
        this.saleCount.setTag(null);
        setRootTag(root);
        // Leads to a first pass that sets the three views' listener to null, as no view model is
        // set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough on its own because mask 0x6 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding reports pending work before the header is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false and leaves state as it was.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((StatisticalAnalysisVM) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable StatisticalAnalysisVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the listener rebuild on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public StatisticalAnalysisVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only BR._all sets flag 0x1; it lies outside mask 0x6, so a header change rebinds the
        // header but keeps the listeners.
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
        synchronized(this) {
            // Flags are taken and reset in one locked step, so bits set later are handled by a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticalAnalysisVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: the first pass after construction sees 0x4, and 0x4 & 0x6 = 0x4, so the
        // listener step runs even without a view model.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null the listener stays null, and the setters below
                // remove the click handlers.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener object serves all three views; it is created on first use and
            // re-pointed by setValue afterwards.
            this.memberCount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.pointCount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.saleCount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StatisticalAnalysisVM value;
        public OnClickListenerImpl setValue(StatisticalAnalysisVM value) {
            this.value = value;
            // A null view model produces a null listener, so no handler is installed that would
            // have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public static ActivityStatisticalAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStatisticalAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStatisticalAnalysisBinding)DataBindingUtil.<ActivityStatisticalAnalysisBinding>inflate(inflater, com.os.mdigs.R.layout.activity_statistical_analysis, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStatisticalAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStatisticalAnalysisBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_statistical_analysis, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStatisticalAnalysisBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStatisticalAnalysisBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view lacks this layout's exact tag, including when it has no tag at all.
        if (!"layout/activity_statistical_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatisticalAnalysisBinding(bindingComponent, view);
    }
}
