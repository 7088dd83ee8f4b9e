/*
 * Connects the activity_station_teletext layout to a StationTeletextMessageVM. The constructor
 * resolves every view into a slot array and adopts the included toolbar_shift binding. From then
 * on, setViewModel and invalidateAll record work as bits in mDirtyFlags, and executeBindings turns
 * those bits into one shared click listener on staddImage, sttextSend and stxuanZhongHuiYuanShu
 * before binding the header. The title and content EditTexts and the other id-mapped views are
 * only exposed, never bound here. Static inflate and bind methods create instances, and all reach
 * the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.teletextmessage.StationTeletextMessageVM;

public class ActivityStationTeletextBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots; the toolbar_shift include is a child of the root in slot 0 and
        // is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shift"},
            new int[] {4},
            new int[] {R.layout.toolbar_shift});
        // Slots 5 to 10 hold views located by id alone, including both EditTexts; they receive no
        // bound values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sthuiYuan, 5);
        sViewsWithIds.put(R.id.sthuoDongBianHao, 6);
        sViewsWithIds.put(R.id.sttitle, 7);
        sViewsWithIds.put(R.id.sttextlen, 8);
        sViewsWithIds.put(R.id.stcontent, 9);
        sViewsWithIds.put(R.id.telbut, 10);
    }
    // views
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    public final ImageView staddImage;
    @NonNull
    public final EditText stcontent;
    @NonNull
    public final LinearLayout sthuiYuan;
    @NonNull
    public final TextView sthuoDongBianHao;
    @NonNull
    public final TextView sttextSend;
    @NonNull
    public final TextView sttextlen;
    @NonNull
    public final EditText sttitle;
    @NonNull
    public final TextView stxuanZhongHuiYuanShu;
    @NonNull
    public final LinearLayout telbut;
    // variables
    @Nullable
    private StationTeletextMessageVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityStationTeletextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is reserved, id 0, which the header uses; changes reported
        // under that id reach onChangeHeader.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are views carrying binding tags, slot 4 is the include, and slots 5 to 10
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[4];
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staddImage = (ImageView) bindings[2];
        this.staddImage.setTag(null);
        this.stcontent = (EditText) bindings[9];
        this.sthuiYuan = (LinearLayout) bindings[5];
        this.sthuoDongBianHao = (TextView) bindings[6];
        this.sttextSend = (TextView) bindings[3];
        this.sttextSend.setTag(null);
        this.sttextlen = (TextView) bindings[8];
        this.sttitle = (EditText) bindings[7];
        this.stxuanZhongHuiYuanShu = (TextView) bindings[1];
        this.stxuanZhongHuiYuanShu.setTag(null);
        this.telbut = (LinearLayout) bindings[10];
        setRootTag(root);
        // Triggers the first pass; with no view model yet, the three clickable views start with a
        // null listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which mask 0x6 in executeBindings already catches;
                // the header is reset by its own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags or the header's are non-zero.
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
     * Unknown ids yield false and change nothing; the only variable recognised is BR.viewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((StationTeletextMessageVM) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable StationTeletextMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public StationTeletextMessageVM getViewModel() {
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
        // Flag 0x1 is set only for a whole-object header change and falls outside mask 0x6, so it
        // never touches the listeners; the header rebinds through executeBindingsOn.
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
            // Flags are read and zeroed together under the lock, so a concurrent setViewModel sets
            // new bits and requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationTeletextMessageVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt; a header-only 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the local listener null, which clears clicks on all
                // three views below.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views get the same listener object, so one
            // StationTeletextMessageVM.onClick receives every click along with the view clicked.
            this.staddImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.sttextSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stxuanZhongHuiYuanShu.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StationTeletextMessageVM value;
        public OnClickListenerImpl setValue(StationTeletextMessageVM value) {
            this.value = value;
            // Returns itself only when it has a target, so a null view model yields a null
            // listener rather than a handler with nothing to call.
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
    public static ActivityStationTeletextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding.
        return (ActivityStationTeletextBinding)DataBindingUtil.<ActivityStationTeletextBinding>inflate(inflater, com.os.mdigs.R.layout.activity_station_teletext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationTeletextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_station_teletext, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStationTeletextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStationTeletextBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the exact layout tag makes this throw, naming the tag it found.
        if (!"layout/activity_station_teletext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationTeletextBinding(bindingComponent, view);
    }
}
