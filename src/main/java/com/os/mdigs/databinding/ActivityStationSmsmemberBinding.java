/*
 * Binds the activity_station_smsmember layout to a StationSmsMemberVM. The views are looked up
 * once, an included toolbar_shift binding is kept as a child, and clicks on stsend and
 * sttelhuiyuan go to the view model's onClick. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, sets or clears the shared click listener, then binds the header. Instances come from the
 * static inflate and bind methods, which all end in the constructor.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.smssend.StationSmsMemberVM;

public class ActivityStationSmsmemberBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all; the toolbar_shift include sits under the root in
        // slot 0 and is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shift"},
            new int[] {3},
            new int[] {R.layout.toolbar_shift});
        // Views found by id alone fill slots 4 to 8; no binding logic touches them, and they are
        // only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sthuiy, 4);
        sViewsWithIds.put(R.id.stsms_price, 5);
        sViewsWithIds.put(R.id.stcontent, 6);
        sViewsWithIds.put(R.id.sms_length, 7);
        sViewsWithIds.put(R.id.smsbut, 8);
    }
    // views
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final TextView smsLength;
    @NonNull
    public final LinearLayout smsbut;
    @NonNull
    public final EditText stcontent;
    @NonNull
    public final TextView sthuiy;
    @NonNull
    public final TextView stsend;
    @NonNull
    public final TextView stsmsPrice;
    @NonNull
    public final LinearLayout sttelhuiyuan;
    // variables
    @Nullable
    private StationSmsMemberVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityStationSmsmemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field; id 0 belongs to the header, which
        // onFieldChange routes to onChangeHeader.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns views by slot: tagged views in 0 to 2, the include
        // in 3, and id-mapped views in 4 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[3];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding tags are cleared only on the tagged views found in slots 0 to 2.
        this.mboundView0.setTag(null);
        this.smsLength = (TextView) bindings[7];
        this.smsbut = (LinearLayout) bindings[8];
        this.stcontent = (EditText) bindings[6];
        this.sthuiy = (TextView) bindings[4];
        this.stsend = (TextView) bindings[2];
        this.stsend.setTag(null);
        this.stsmsPrice = (TextView) bindings[5];
        this.sttelhuiyuan = (LinearLayout) bindings[1];
        this.sttelhuiyuan.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; since no view model is set yet, that pass installs
        // a null click listener on both views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings tests mask
                // 0x6, and the header resets its own state separately.
                mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Returns false for any id but BR.viewModel, so a caller learns the layout lacks that
     * variable; a value of another type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((StationSmsMemberVM) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable StationSmsMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings re-point or clear the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public StationSmsMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarShiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarShiftBinding Header, int fieldId) {
        // Only a change to the whole header object sets flag 0x1; other field ids are reported as
        // unhandled. Flag 0x1 lies outside mask 0x6, so it never rebuilds the listeners.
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
            // Taking and zeroing the flags together means a change made during binding sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationSmsMemberVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a view model change (0x2) and a full invalidation (0x4). Example: flags
        // 0x1 give 0x1 & 0x6 = 0, so only the header is bound below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the listener stays null, so the click handlers below are
                // removed rather than left on an older model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener object, made once and re-pointed by setValue on later
            // passes.
            this.stsend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sttelhuiyuan.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StationSmsMemberVM value;
        public OnClickListenerImpl setValue(StationSmsMemberVM value) {
            this.value = value;
            // Null in, null out: the result can be set straight on the views, and a null view
            // model clears their listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
    private final RelativeLayout mboundView0;

    @NonNull
    public static ActivityStationSmsmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationSmsmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStationSmsmemberBinding)DataBindingUtil.<ActivityStationSmsmemberBinding>inflate(inflater, com.os.mdigs.R.layout.activity_station_smsmember, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStationSmsmemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationSmsmemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_station_smsmember, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStationSmsmemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationSmsmemberBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws rather than
        // binding the wrong views.
        if (!"layout/activity_station_smsmember_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationSmsmemberBinding(bindingComponent, view);
    }
}
