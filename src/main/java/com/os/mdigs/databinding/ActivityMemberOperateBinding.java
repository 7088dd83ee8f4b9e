/*
 * Connects the activity_member_operate layout to a MemberOperateVM. The three LinearLayouts in
 * slots 1 to 3 share one click listener that forwards to the view model's onClick. An included
 * toolbar_shift layout is handled by its own ToolbarShiftBinding, which is invalidated, polled and
 * rebound together with this one. mDirtyFlags records pending work: 0x1 for a header change, 0x2
 * for a new view model, and 0x4 for a full invalidation. After inflate or bind, callers set the
 * model, and the scheduled executeBindings applies it.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.member.MemberOperateVM;

public class ActivityMemberOperateBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is slot 0, the three clickable rows are slots 1 to 3, and the
        // toolbar_shift include is slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shift"},
            new int[] {4},
            new int[] {R.layout.toolbar_shift});
        // No view is found by resource id; every slot comes from the tagged views or the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ToolbarShiftBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout memFq;
    @NonNull
    public final LinearLayout memQfdx;
    @NonNull
    public final LinearLayout memTwxx;
    // variables
    @Nullable
    private MemberOperateVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityMemberOperateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the header is local field 0.
        super(bindingComponent, root, 1);
        // The array indices match the slot numbers above, so each cast relies on that layout of
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.header = (ToolbarShiftBinding) bindings[4];
        // Makes the header a child binding, which is how its changes reach onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memFq = (LinearLayout) bindings[1];
        this.memFq.setTag(null);
        this.memQfdx = (LinearLayout) bindings[2];
        this.memQfdx.setTag(null);
        this.memTwxx = (LinearLayout) bindings[3];
        this.memTwxx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags outright with 0x4, which on its own is enough to rebuild
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // A full refresh also has to invalidate the header, since the header keeps separate dirty
        // state.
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
        // Pending work in the header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves state untouched; a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MemberOperateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberOperateVM ViewModel) {
        // Passing null is allowed, and the next pass then removes the listeners from all three
        // rows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views are not updated until executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public MemberOperateVM getViewModel() {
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
        // Only the whole-object change id sets bit 0x1; any other field id returns false.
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
        // The flags are copied and zeroed under the lock, so bits set while the pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberOperateVM viewModel = mViewModel;
        // Only the 0x2 and 0x4 bits rebuild the listeners; a header-only change (0x1 & 0x6 = 0)
        // goes straight to the header rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
            // When there is no model, the listener stays null and is set as null on each row
            // below.
            if (viewModel != null) {
                // reuse the cached listener, creating it on first use
                viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // All three rows share one listener instance, so the view model's onClick has to
                // tell them apart by the View it receives.
                this.memFq.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.memQfdx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                this.memTwxx.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            }
        }
        // The header binding runs on every pass, whether or not this binding had dirty bits.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that clicks forward to; setValue overwrites it on each rebuild.
         */
        private MemberOperateVM value;
        public OnClickListenerImpl setValue(MemberOperateVM value) {
            this.value = value;
            // A null model gives a null listener, so a row is never left with a listener that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model directly, because an instance attached to a view was always given a
            // non-null model.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityMemberOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource id and the attach behaviour are handed to DataBindingUtil, which
        // builds this binding.
        return android.databinding.DataBindingUtil.<ActivityMemberOperateBinding>inflate(inflater, com.os.mdigs.R.layout.activity_member_operate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.os.mdigs.R.layout.activity_member_operate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberOperateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberOperateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag causes a RuntimeException, and no binding is made.
        if (!"layout/activity_member_operate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberOperateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
