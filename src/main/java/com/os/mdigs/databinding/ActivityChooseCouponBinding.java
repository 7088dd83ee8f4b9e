/*
 * Binds the coupon-choosing screen's layout to a ChooseCouponVM. The constructor maps the inflated
 * view tree into fields. setViewModel and invalidateAll record dirty bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits to hand the view model's click
 * handler to couponFinish and to refresh the included toolbar header. The static inflate and bind
 * factories create the binding, and bind refuses any root view not tagged for this layout. Bit 0x1
 * tracks the header, 0x2 the view model and 0x4 a full invalidation, and every access to
 * mDirtyFlags locks on the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.marking.ChooseCouponVM;

public class ActivityChooseCouponBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots: 0 is the root LinearLayout, 1 couponFinish, 2 the included
        // toolbar header and 3 the recycler. The include is declared inside slot 0 and fills slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_header"}, new int[]{2}, new int[]{R.layout.toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression and is found only by its id, landing in slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    public final TextView couponFinish;
    @Nullable
    public final ToolbarHeaderBinding header;
    @Nullable
    private ChooseCouponVM mViewModel;
    private OnClickListenerImpl mViewModelClickListener;
    /**
     * Starting at -1 sets every bit, so the first pass treats everything as changed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;

    public ActivityChooseCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which onFieldChange receives as local field 0,
        // the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponFinish = (TextView) bindings[1];
        this.couponFinish.setTag(null);
        this.header = (ToolbarHeaderBinding) bindings[2];
        // Registering the header as a contained binding routes its change notifications to
        // onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first pass; with no view model yet, that pass gives couponFinish a null
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone still falls inside the 0x6 mask tested in
            // executeBindings, so the listener is reapplied.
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
        // Pending work in the included header also counts, even when this binding's own bits are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChooseCouponVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseCouponVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewire the listener. For example, passing null sets 0x2,
            // the mask test passes and couponFinish gets a null listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseCouponVM getViewModel() {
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
        // Only a whole-object change of the header (BR._all) sets bit 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set while views are updating survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickListener = null;
        ChooseCouponVM ViewModel = mViewModel;

        // Example: after invalidateAll with a model set, flags are 0x4, 0x4 & 0x6 = 0x4, and the
        // shared listener is pointed at the current model.
        if (((dirtyFlags & 0x6L) != 0) && ViewModel != null) {

            // One listener object is reused across passes; only its target model changes.
            if (mViewModelClickListener == null) {
                mViewModelClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListener = mViewModelClickListener.setValue(ViewModel);

        }
        // This also runs when the model is null, so clearing the model also removes the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.couponFinish.setOnClickListener(androidViewViewOnClickListener);
        }
        // The header's bindings run after this layout's own views.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChooseCouponVM value;

        public OnClickListenerImpl setValue(ChooseCouponVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to whatever model the latest setValue stored.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<ActivityChooseCouponBinding>inflate(inflater, R.layout.activity_choose_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is attached to nothing.
        return bind(inflater.inflate(R.layout.activity_choose_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names this layout; a view from another layout fails here with a
        // RuntimeException quoting its tag.
        if (!"layout/activity_choose_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
