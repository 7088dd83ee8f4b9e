/*
 * Holds typed references to the views of the activity_station_choosemember layout and its included
 * toolbar_header binding, and sends clicks on a single button to a StationChooseMemberVM. The
 * static tables give each view a slot in the array that mapBindings fills, and the constructor
 * reads fields from those slots. setViewModel, invalidateAll and header changes record work as
 * bits in mDirtyFlags. executeBindings consumes those bits to reset the button's listener and
 * always lets the header binding rebind.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.member.StationChooseMemberVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityStationChoosememberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout but;
    @NonNull
    public final LinearLayout center;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final Button stcmNext;
    @NonNull
    public final PtrClassicFrameLayout stcmPtr;
    @NonNull
    public final RecyclerView stcmRecycler;
    @NonNull
    public final LinearLayout stll;
    @NonNull
    public final LinearLayout stllParent;
    @NonNull
    public final TextView stmemnum;
    @Nullable
    private StationChooseMemberVM mViewModel;
    @NonNull
    private final RelativeLayout layoutRoot;
    /**
     * This listener is built lazily on the first pass with a non-null model and kept for later
     * passes, which only change its target.
     */
    private ActivityStationChoosememberBinding.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * The bits are 1 for a header change, 2 for a new model and 4 for invalidateAll; -1 never
     * survives construction, because invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the tagged next button, slot 2 the toolbar_header binding,
        // and slots 3 to 9 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stcm_ptr, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.stmemnum, 5);
        sViewsWithIds.put(R.id.stll_parent, 6);
        sViewsWithIds.put(R.id.stll, 7);
        sViewsWithIds.put(R.id.stcm_recycler, 8);
        sViewsWithIds.put(R.id.but, 9);
    }

    public ActivityStationChoosememberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument asks for one observed local field; its id 0 is the header, as
        // onFieldChange expects.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.but = (LinearLayout) bindings[9];
        this.center = (LinearLayout) bindings[4];
        this.header = (ToolbarHeaderBinding) bindings[2];
        this.setContainedBinding(this.header);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.stcmNext = (Button) bindings[1];
        // The root and the button were found through layout tags, and those tags are removed now
        // that the fields hold the views.
        this.stcmNext.setTag((Object) null);
        this.stcmPtr = (PtrClassicFrameLayout) bindings[3];
        this.stcmRecycler = (RecyclerView) bindings[8];
        this.stll = (LinearLayout) bindings[7];
        this.stllParent = (LinearLayout) bindings[6];
        this.stmemnum = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 4, so the next pass rebinds the listener
            // whatever was pending, since 4 & 6 != 0.
            this.mDirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set local bit answers true at once; otherwise the result depends on the header
            // binding alone.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((StationChooseMemberVM) variable);
        } else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable StationChooseMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: with no other pending work, flags go from 0 to 2, and in executeBindings 2
            // & 6 = 2, so the button's listener is reset.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public StationChooseMemberVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeHeader((ToolbarHeaderBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding HeaderObj, int fieldId) {
        // Only BR._all from the header sets bit 1, and the return value reports whether the change
        // was recorded. With flags of 1, the mask test 1 & 6 = 0 leaves the button untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock keeps bits set by another thread during
            // this pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        StationChooseMemberVM viewModel = this.mViewModel;
        // When the model is null, this branch is skipped and the local listener stays null.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                this.mViewModelOnClickAndroidViewViewOnClickListener = new ActivityStationChoosememberBinding.OnClickListenerImpl();
                this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            } else {
                this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
            }
        }

        // A null model reaches this line too, so the button's click listener is set to null.
        if ((dirtyFlags & 6L) != 0L) {
            this.stcmNext.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        // The header pass runs on every call, whichever bits were set.
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets DataBindingUtil inflate against it and, if attachToRoot is true,
        // add the result to it.
        return (ActivityStationChoosememberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_station_choosemember, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_station_choosemember, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStationChoosememberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationChoosememberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The bind fails with an exception unless the root view carries exactly this layout's tag,
        // because the slot casts assume this layout.
        if (!"layout/activity_station_choosemember_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityStationChoosememberBinding(bindingComponent, view);
        }
    }

    /**
     * Shared by the button: each click is passed, with the clicked view, to the model that was set
     * last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StationChooseMemberVM value;

        public OnClickListenerImpl setValue(StationChooseMemberVM value) {
            this.value = value;
            // A null model yields null here, and a non-null one yields this listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
