/*
 * Binds the activity_black_member layout to a BlackMemberVM: blackNum shows the black-list count
 * read from the view model's observable blackBean, and clicks on blackDelete go to the view
 * model's onClick. The constructor maps six slots from the view tree. setViewModel, changes to
 * blackBean and whole-object header changes set bits in mDirtyFlags under this object's lock, each
 * leading to a rebind. executeBindings takes and clears those bits, recomputes only the parts
 * whose masks match, moves the observation onto the current blackBean, and flushes the included
 * toolbar_black header last. A reused OnClickListenerImpl carries the current view model for the
 * delete click.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.BlackBean;
import com.os.mdigs.ui.activity.member.BlackMemberVM;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityBlackMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private BlackMemberVM mViewModel;
    /**
     * Cached listener, created on the first bind that has a view model and then repointed at
     * whichever view model is current.
     */
    private OnClickListenerImpl mViewModelOnClickListener;
    @NonNull
    public final TextView blackDelete;
    @NonNull
    public final TextView blackNum;
    @NonNull
    public final PtrClassicFrameLayout blackPtr;
    @NonNull
    public final RecyclerView blackRecycle;
    @Nullable
    public final ToolbarBlackBinding header;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Six slots: 0 root, 1 blackNum, 2 blackDelete, 3 the included header, 4 the refresh frame
        // and 5 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_black"}, new int[]{3}, new int[]{R.layout.toolbar_black});
        sViewsWithIds = new SparseIntArray();
        // Only the id-only views are listed; blackNum and blackDelete have expressions and are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.black_ptr, 4);
        sViewsWithIds.put(R.id.black_recycle, 5);
    }

    public ActivityBlackMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 the header, 1 the view model's blackBean.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.blackDelete = (TextView) bindings[2];
        // Binding tags are cleared once the views are mapped.
        this.blackDelete.setTag(null);
        this.blackNum = (TextView) bindings[1];
        this.blackNum.setTag(null);
        this.blackPtr = (PtrClassicFrameLayout) bindings[4];
        this.blackRecycle = (RecyclerView) bindings[5];
        this.header = (ToolbarBlackBinding) bindings[3];
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it falls inside both masks in executeBindings, so the
            // count text and the click listener are both recomputed.
            this.mDirtyFlags = 8L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel: {
                this.setViewModel((BlackMemberVM) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BlackMemberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read blackBean and rebuild the listener.
            this.mDirtyFlags |= 4L;
        }
        // The binding is itself observable, so listeners on it learn that viewModel changed, then
        // a rebind is requested.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BlackMemberVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeader(((ToolbarBlackBinding) object), fieldId);
            }
            case 1: {
                // Local field 1 is whichever ObservableField executeBindings last registered, so
                // notices from an earlier view model's field no longer arrive here.
                return this.onChangeViewModelBlackBean((ObservableField<BlackBean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBlackBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlackBean(ObservableField<BlackBean> ViewModelBlackBean, int fieldId) {
        // A set() on the observed field reports BR._all and marks bit 0x2, which recomputes only
        // the count text, not the listener.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BlackBean blackBean = null;
        int blackCount = 0;
        ObservableField<BlackBean> viewModelBlackBean = null;
        String blackCountString = null;
        String blackNumText = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        BlackMemberVM viewModel = this.mViewModel;
        // Flag bits: 0x1 header, 0x2 blackBean, 0x4 viewModel, 0x8 invalidate all
        if ((0xeL & dirtyFlags) != 0x0L) {
            // Mask 0xe covers the blackBean, view model and full bits; with a null view model the
            // observed field stays null.
            if (viewModel != null) {
                viewModelBlackBean = viewModel.blackBean;
            }
            // Registering the current field, or null, moves observation off any earlier field and
            // onto this one.
            this.updateRegistration(1, viewModelBlackBean);
            if (viewModelBlackBean != null) {
                blackBean = viewModelBlackBean.get();
            }
            // With no view model, no field or no bean the count stays 0, so blackNum shows "0"; a
            // bean whose count is 12 gives the text "12".
            if (blackBean != null) {
                blackCount = blackBean.getBlack_count();
            }
            blackCountString = String.valueOf(blackCount);
            blackNumText = blackCountString + "";
        }
        // Mask 0xc covers only the view model and full bits, so a change of blackBean alone (0x2)
        // leaves the listener as it was.
        if ((0xcL & dirtyFlags) != 0x0L && viewModel != null) {
            if (this.mViewModelOnClickListener == null) {
                this.mViewModelOnClickListener = new OnClickListenerImpl();
                viewModelOnClickListener = this.mViewModelOnClickListener;
            } else {
                viewModelOnClickListener = this.mViewModelOnClickListener;
            }
            // setValue returns the listener itself when the view model is non-null.
            viewModelOnClickListener = viewModelOnClickListener.setValue(viewModel);
        }
        if ((0xcL & dirtyFlags) != 0x0L) {
            // With a null view model the listener variable is still null here, which removes the
            // click handler from blackDelete.
            this.blackDelete.setOnClickListener(viewModelOnClickListener);
        }
        if ((0xeL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.blackNum, blackNumText);
        }
        // The header is flushed after this layout's own views have been bound.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBlackMemberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBlackMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_black_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBlackMemberBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityBlackMemberBinding.bind(inflater.inflate(R.layout.activity_black_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBlackMemberBinding bind(@NonNull View view) {
        return ActivityBlackMemberBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag written for this layout, or with none, makes this throw instead
        // of binding.
        if (!"layout/activity_black_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlackMemberBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private BlackMemberVM value;

        /**
         * Returns null for a null value, so the binding sets no click handler at all rather than
         * one holding no view model.
         */
        public OnClickListenerImpl setValue(BlackMemberVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the view model stored by the last bind.
            this.value.onClick(arg0);
        }
    }
}
