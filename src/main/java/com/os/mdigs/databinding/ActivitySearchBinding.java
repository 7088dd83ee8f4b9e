/*
 * Maps activity_search into typed fields and keeps one shared click listener on the clear and
 * cancel views pointed at the current SearchVM. Nothing is included and no fields are observed, so
 * only setViewModel and invalidateAll lead to a pass. mDirtyFlags uses bit 1 for a new view model
 * and bit 2 for a full rebind, and executeBindings acts whenever either is set. The search field
 * and the search_ll container are exposed but receive no values here.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.ui.activity.SearchVM;

/**
 * Binding for activity_search: the keyword input, the history rows, and the clear and cancel views
 * whose clicks go to the view model's onClick.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings gets null for them and the five slots come only from tagged
        // views and the ids below.
        sIncludes = null;
        // Slots 1 and 2, the cancel and clear views, have no id entry; slots 3 and 4 come from
        // these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_id, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
    }
    @NonNull
    public final TextView clear;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView searchCancle;
    @NonNull
    public final EditText searchId;
    @NonNull
    public final LinearLayout searchLl;
    @Nullable
    private SearchVM mViewModel;
    /**
     * Created once when first needed and re-aimed at each new view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, which is why onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clear = (TextView) bindings[2];
        this.clear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCancle = (TextView) bindings[1];
        // Drops the layout tags on the three views that mapBindings found by tag.
        this.searchCancle.setTag(null);
        this.searchId = (EditText) bindings[3];
        this.searchLl = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit, and there is no child binding to invalidate.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records the new view model before the notification and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits: setViewModel leaves the flags at 1 and invalidateAll at 2, and
        // either way the result is nonzero. A new listener is made only when none is cached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Both views share one listener, so SearchVM.onClick gets the tapped view as its argument;
        // with a null model both listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clear.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.searchCancle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, or that has no tag, throws with the tag that was
        // found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    /**
     * Adapts SearchVM to View.OnClickListener; setValue returns null for a null model so the views
     * get no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SearchVM value;

        public OnClickListenerImpl setValue(SearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the model stored by the last setValue and passes on the tapped view.
            this.value.onClick(arg0);
        }
    }
}
