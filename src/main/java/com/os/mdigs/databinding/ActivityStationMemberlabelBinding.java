/*
 * Binds the station member-label screen layout to a StationMemberLabelVM and forwards clicks on
 * seven views to its onClick. The static factories inflate the layout or wrap an existing view;
 * the constructor then reads every widget from the slot array built by mapBindings. Changes are
 * kept as bits in mDirtyFlags under a lock: setViewModel and invalidateAll set bits that make
 * executeBindings reattach the shared listener, while a change reported by the included toolbar
 * sets a bit that only leads to the toolbar being rebound. executeBindings snapshots and clears
 * the bits, sets the listeners when needed and always rebinds the toolbar last.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.member.StationMemberLabelVM;

public class ActivityStationMemberlabelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bu;
    /**
     * Tracked as local field 0, so a change it reports arrives through onFieldChange and sets bit
     * 1.
     */
    @Nullable
    public final ToolbarHeaderBinding header;
    /**
     * Twenty slots, matching the count passed to mapBindings; the static block places the
     * toolbar_header include under the root (slot 0) into slot 8.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    /**
     * Maps view ids to slots 9 to 19; slots 1 to 7 are the seven views that get the click
     * listener, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the header changed, bit 2 a new view model, bit 4 everything; all access happens
     * under the lock on this, and executeBindings only acts on bits 2 and 4 for listeners.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private StationMemberLabelVM mViewModel;
    /**
     * Kept across passes so repeated binds reuse one object; only its view model is replaced via
     * setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final ImageView stblack;
    @NonNull
    public final ImageView stchooseall;
    @NonNull
    public final LinearLayout stmemChoose;
    @NonNull
    public final ImageView stmemImg;
    @NonNull
    public final LinearLayout stmemLabel;
    @NonNull
    public final LinearLayout stmemLl;
    @NonNull
    public final LinearLayout stmemParent;
    @NonNull
    public final TextView stmemTitle;
    @NonNull
    public final LinearLayout stmemgroup;
    @NonNull
    public final Button stmemsure;
    @NonNull
    public final LinearLayout stmyChoose;
    @NonNull
    public final ImageView stmyImg;
    @NonNull
    public final LinearLayout stmyLabel;
    @NonNull
    public final LinearLayout stmyLl;
    @NonNull
    public final LinearLayout stmyParent;
    @NonNull
    public final TextView stmyTitle;
    @NonNull
    public final LinearLayout stmygroup;

    /**
     * One listener for all seven clickable views; it passes every click on to the current view
     * model's onClick, which then has to tell the views apart by the View it receives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationMemberLabelVM value;

        /**
         * Returns null for a null view model so the caller can set a null listener, which clears
         * click handling rather than leaving a listener without a target.
         */
        public OnClickListenerImpl setValue(StationMemberLabelVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * This instance only reaches a view after setValue returned it, and setValue is only
         * called with a non-null view model, so value is set when a click arrives.
         */
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{8}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stmemgroup, 9);
        sViewsWithIds.put(R.id.stmem_img, 10);
        sViewsWithIds.put(R.id.stmem_title, 11);
        sViewsWithIds.put(R.id.stmem_parent, 12);
        sViewsWithIds.put(R.id.stmem_ll, 13);
        sViewsWithIds.put(R.id.stmygroup, 14);
        sViewsWithIds.put(R.id.stmy_img, 15);
        sViewsWithIds.put(R.id.stmy_title, 16);
        sViewsWithIds.put(R.id.stmy_parent, 17);
        sViewsWithIds.put(R.id.stmy_ll, 18);
        sViewsWithIds.put(R.id.bu, 19);
    }

    public ActivityStationMemberlabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed field, the header with local id 0. The -1 flag is
        // overwritten by invalidateAll below, so the first pass sees flag 4.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bu = (LinearLayout) bindings[19];
        this.header = (ToolbarHeaderBinding) bindings[8];
        // Links the included toolbar binding to this one as its child.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared on the root and on the seven views in slots 1 to 7 that receive
        // listeners; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.stblack = (ImageView) bindings[6];
        this.stblack.setTag(null);
        this.stchooseall = (ImageView) bindings[1];
        this.stchooseall.setTag(null);
        this.stmemChoose = (LinearLayout) bindings[3];
        this.stmemChoose.setTag(null);
        this.stmemImg = (ImageView) bindings[10];
        this.stmemLabel = (LinearLayout) bindings[2];
        this.stmemLabel.setTag(null);
        this.stmemLl = (LinearLayout) bindings[13];
        this.stmemParent = (LinearLayout) bindings[12];
        this.stmemTitle = (TextView) bindings[11];
        this.stmemgroup = (LinearLayout) bindings[9];
        this.stmemsure = (Button) bindings[7];
        this.stmemsure.setTag(null);
        this.stmyChoose = (LinearLayout) bindings[5];
        this.stmyChoose.setTag(null);
        this.stmyImg = (ImageView) bindings[15];
        this.stmyLabel = (LinearLayout) bindings[4];
        this.stmyLabel.setTag(null);
        this.stmyLl = (LinearLayout) bindings[18];
        this.stmyParent = (LinearLayout) bindings[17];
        this.stmyTitle = (TextView) bindings[16];
        this.stmygroup = (LinearLayout) bindings[14];
        setRootTag(root);
        // Requests the first pass; flag 4 satisfies the & 6 test, so listeners are set right away,
        // null until a view model is supplied.
        invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing it in, discarding pending bits, which is harmless because 4
     * alone satisfies the & 6 test; the toolbar is invalidated as well so it fully rebinds.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked first under the lock; otherwise the answer comes from the toolbar
     * binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel; a value that is not a StationMemberLabelVM
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((StationMemberLabelVM) variable);
        return true;
    }

    /**
     * The model is stored before bit 2 is set, so a pass that reads the flags after the lock also
     * sees the new model. Example: flags 0 become 2, and 2 & 6 is 2, so listeners are reattached.
     */
    public void setViewModel(@Nullable StationMemberLabelVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationMemberLabelVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Only local field 0 (the toolbar) is handled; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change; it sets bit 1, which lies outside mask 6 and so never
     * reattaches the click listeners.
     */
    private boolean onChangeHeader(ToolbarHeaderBinding Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl;
        // Snapshot-and-clear in one locked step: bits set by a change that arrives while the views
        // are being updated survive and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        StationMemberLabelVM viewModel = this.mViewModel;
        // Bits 2 and 4 form mask 6; with flags 1 only (a toolbar change), 1 & 6 is 0 and this
        // block and the next are skipped.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(viewModel);
        }
        // Runs with a null view model too, in which case all seven views lose their click
        // listener.
        if ((dirtyFlags & 6) != 0) {
            this.stblack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stchooseall.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmemsure.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmyChoose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.stmyLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Rebinds the toolbar on every pass, independent of the bits checked above.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (ActivityStationMemberlabelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_station_memberlabel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationMemberlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_station_memberlabel, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationMemberlabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationMemberlabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's root tag; any other or missing tag throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_station_memberlabel_0".equals(view.getTag())) {
            return new ActivityStationMemberlabelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
