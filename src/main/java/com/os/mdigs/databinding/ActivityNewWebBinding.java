/*
 * Wraps the inflated activity_new_web layout, exposing the app bar, the toolbar, the included
 * toolbar_header header, several linear layouts, text views, a pull layout and an auto-polling
 * recycler view. It also ties a NewWebVM click handler to three of those views. Setting the view
 * model marks bit 0x2 and requests a rebind. executeBindings then reads the model, wraps its
 * onClick in a reused OnClickListenerImpl and installs it on llTotal, rvRecycleView and
 * tvTurnoverMoney before rebinding the header. All pending work lives in mDirtyFlags, guarded by a
 * lock on this.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.NewWebVM;
import com.os.mdigs.view.AutoPollRecyclerView;
import com.os.mdigs.weight.pullLayout.PullToNextLayout;

public class ActivityNewWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. The toolbar_header include under the root (slot 0) is placed
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_header"},
            new int[] {4},
            new int[] {R.layout.toolbar_header});
        // Views found only by id take slots 5 to 16, while slots 1 to 3 are located by layout tag
        // instead of id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.rel, 6);
        sViewsWithIds.put(R.id.ll_turnover, 7);
        sViewsWithIds.put(R.id.tv_turnover_name, 8);
        sViewsWithIds.put(R.id.tv_receive_name, 9);
        sViewsWithIds.put(R.id.tv_receive_money, 10);
        sViewsWithIds.put(R.id.ll_one, 11);
        sViewsWithIds.put(R.id.ll_two, 12);
        sViewsWithIds.put(R.id.ll_three, 13);
        sViewsWithIds.put(R.id.tv_test, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.pullToNextLayout, 16);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final LinearLayout llTurnover;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final PullToNextLayout pullToNextLayout;
    @NonNull
    public final FrameLayout rel;
    @NonNull
    public final AutoPollRecyclerView rvRecycleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvReceiveMoney;
    @NonNull
    public final TextView tvReceiveName;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTurnoverMoney;
    @NonNull
    public final TextView tvTurnoverName;
    // variables
    @Nullable
    private NewWebVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 4, meaning
     * rebind everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[5];
        this.header = (ToolbarHeaderBinding) bindings[4];
        // Registers the header as a child of this binding so executeBindings can rebind it.
        setContainedBinding(this.header);
        this.llOne = (LinearLayout) bindings[11];
        this.llThree = (LinearLayout) bindings[13];
        this.llTotal = (LinearLayout) bindings[2];
        // llTotal, rvRecycleView and tvTurnoverMoney are the three views executeBindings sets
        // click listeners on, and their tags are cleared once they are mapped.
        this.llTotal.setTag(null);
        this.llTurnover = (LinearLayout) bindings[7];
        this.llTwo = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind checked, so a second direct bind on this view
        // throws.
        this.mboundView0.setTag(null);
        this.pullToNextLayout = (PullToNextLayout) bindings[16];
        this.rel = (FrameLayout) bindings[6];
        this.rvRecycleView = (AutoPollRecyclerView) bindings[3];
        this.rvRecycleView.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.tvReceiveMoney = (TextView) bindings[10];
        this.tvReceiveName = (TextView) bindings[9];
        this.tvTest = (TextView) bindings[14];
        this.tvTurnoverMoney = (TextView) bindings[1];
        this.tvTurnoverMoney.setTag(null);
        this.tvTurnoverName = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces every branch in
                // executeBindings to run.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewWebVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewWebVM ViewModel) {
        this.mViewModel = ViewModel;
        // Setting bit 0x2 under the lock makes the next pass reinstall the click listeners.
        // notifyPropertyChanged then tells observers of this binding that viewModel changed, and
        // requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public NewWebVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the single observed field reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1, and executeBindings rebinds the
        // header on every pass regardless.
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
        // Snapshot and reset happen under the lock, so a model set during binding leaves fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewWebVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers the view-model bit and the full-invalidate bit. Right after
        // construction the flags are 4, and 4 & 6 = 4, so this runs. After only a header change
        // the flags are 1, and 1 & 6 = 0, so the current listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the local stays null, so the three views below get their click
                // listeners cleared.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener instance goes to all three views, so a click on any of them
            // reaches the current model's onClick with the clicked view.
            this.llTotal.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rvRecycleView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvTurnoverMoney.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The header is rebound at the end of every pass, after the listeners.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced by setValue on each pass that has a
         * view model.
         */
        private NewWebVM value;
        /**
         * Returns null for a null model and this otherwise, which lets the lazy-create expression
         * in executeBindings yield the listener to install in one step.
         */
        public OnClickListenerImpl setValue(NewWebVM value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed on views only when setValue returned this, which happens
            // only when value was non-null at that point.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which creates the binding from the inflated
        // view.
        return (ActivityNewWebBinding)DataBindingUtil.<ActivityNewWebBinding>inflate(inflater, R.layout.activity_new_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the result is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.activity_new_web, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from activity_new_web, such as a view from another layout or
        // a root whose tag an earlier bind already cleared.
        if (!"layout/activity_new_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
