/*
 * Binds the member-choosing screen's layout to a ChooseMemberVM. The root is a RelativeLayout
 * holding a pull-to-refresh frame, a scroll view, a recycler and a button row. Only cmNext carries
 * a binding: when the view model or a full invalidation is marked dirty, executeBindings wraps the
 * model in a reusable OnClickListenerImpl and sets it on cmNext. The included toolbar header is
 * rebound at the end of every pass. All other views are exposed as plain fields found by id.
 * mDirtyFlags uses bit 0x1 for the header, 0x2 for the view model and 0x4 for invalidateAll, and
 * it is always read or written under a lock on the binding.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.os.mdigs.ui.activity.member.ChooseMemberVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityChooseMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the root, 1 cmNext, 2 the header include and 3 to 9 the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot the constructor reads. For example, R.id.cm_ptr
        // goes to slot 3, which becomes cmPtr.
        sViewsWithIds.put(R.id.cm_ptr, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.memnum, 5);
        sViewsWithIds.put(R.id.ll_parent, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.cm_recycler, 8);
        sViewsWithIds.put(R.id.but, 9);
    }

    @NonNull
    public final LinearLayout but;
    @NonNull
    public final NestedScrollView center;
    @NonNull
    public final Button cmNext;
    @NonNull
    public final PtrClassicFrameLayout cmPtr;
    @NonNull
    public final RecyclerView cmRecycler;
    @Nullable
    public final ToolbarHeaderBinding header;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llParent;
    @Nullable
    private ChooseMemberVM mViewModel;
    private OnClickListenerImpl mViewModelClickListener;
    /**
     * All bits start set, so the first executeBindings updates everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView memnum;

    public ActivityChooseMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field is reserved, the header, which arrives in onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.but = (LinearLayout) bindings[9];
        this.center = (NestedScrollView) bindings[4];
        this.cmNext = (Button) bindings[1];
        // Among the mapped children, only cmNext has its tag cleared here.
        this.cmNext.setTag(null);
        this.cmPtr = (PtrClassicFrameLayout) bindings[3];
        this.cmRecycler = (RecyclerView) bindings[8];
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Makes header changes report to this binding through onFieldChange.
        setContainedBinding(this.header);
        this.ll = (LinearLayout) bindings[7];
        this.llParent = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memnum = (TextView) bindings[5];
        setRootTag(root);
        // Queues the initial pass; until a model is set, that pass leaves cmNext with a null
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which the 0x6 mask in executeBindings still
            // catches.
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
        // An outstanding header update keeps this binding pending even when its own flags are
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids are ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting bit 0x2 is what makes the next pass rebuild cmNext's listener for the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseMemberVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHeaderBinding header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                        // Only BR._all from the header sets bit 0x1; other property ids return
                        // false.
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
            // Bits are read and reset in one locked step, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ChooseMemberVM ViewModel = mViewModel;

        // Example: if only the header changed, the flags are 0x1, 0x1 & 0x6 = 0, and the listener
        // is left untouched.
        if (((dirtyFlags & 0x6L) != 0) && ViewModel != null) {

            // The listener is created lazily once and then retargeted on later passes.
            if (mViewModelClickListener == null) {
                mViewModelClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListener = mViewModelClickListener.setValue(ViewModel);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, the listener is still null here, which removes any earlier
            // click handler from cmNext.
            this.cmNext.setOnClickListener(androidViewViewOnClickListener);
        }
        // The header is always rebound, whichever bits were set.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChooseMemberVM value;

        public OnClickListenerImpl setValue(ChooseMemberVM value) {
            this.value = value;
            // A null model yields null, so no listener stays attached to a missing model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Delegates the click to the model set by the last setValue.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with this layout's resource id.
        return DataBindingUtil.<ActivityChooseMemberBinding>inflate(inflater, R.layout.activity_choose_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_choose_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that includes the
        // tag found.
        if (!"layout/activity_choose_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
