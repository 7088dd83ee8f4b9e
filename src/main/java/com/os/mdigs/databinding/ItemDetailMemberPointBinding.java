/*
 * Shows one UserPointBean as three texts (person name, create time and points) in a LinearLayout
 * row. The caller obtains the binding through inflate or bind, then calls setUserPointBean or
 * setVariable, which store the bean, set bit 0x1 and ask for a rebind. executeBindings later reads
 * the bean and writes the three views whenever bit 0x1 or the full-refresh bit 0x2 is pending.
 * mDirtyFlags is the only shared state, and each access to it holds the instance lock.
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

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.UserPointBean;

/**
 * Binding for item_detail_member_point: member, time and points of one UserPointBean.
 */
public class ItemDetailMemberPointBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private UserPointBean mUserPointBean;

    public ItemDetailMemberPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout and 1 to 3 are the bound texts, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 so that the first pass always writes the views, even before any
        // bean is supplied.
        invalidateAll();
    }

    /**
     * Discards pending bits in favour of 0x2; executeBindings tests 0x3, so the whole row is
     * rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any bit is waiting for a pass; reading under the lock matches the
     * locked reset in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.userPointBean and returns true for it; other ids return false, and a value
     * that is not a UserPointBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userPointBean == variableId) {
            setUserPointBean((UserPointBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Records the bean, sets bit 0x1 and schedules a rebind, so nothing is drawn here; passing
     * null is allowed.
     */
    public void setUserPointBean(@Nullable UserPointBean UserPointBean) {
        this.mUserPointBean = UserPointBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userPointBean);
        super.requestRebind();
    }

    @Nullable
    public UserPointBean getUserPointBean() {
        return mUserPointBean;
    }

    /**
     * The super call tracks 0 observable fields, so there is never a field to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags atomically, so a setter called while the pass runs leaves its
     * bit for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPointBean userPointBean = mUserPointBean;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // String.valueOf runs only when the bean is non-null, so a null bean sends null to all
            // three views rather than any text. Example: a point value of 150 appears as 150.
            if (userPointBean != null) {
                // read userPointBean.person_name
                mboundView1Text = userPointBean.getPerson_name();
                // read userPointBean.create_time
                mboundView2Text = userPointBean.getCreate_time();
                // read String.valueOf(userPointBean.point)
                mboundView3Text = java.lang.String.valueOf(userPointBean.getPoint());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPointBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root and attachToRoot go on to DataBindingUtil
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailMemberPointBinding>inflate(inflater, R.layout.item_detail_member_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then calls bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_detail_member_point, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDetailMemberPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailMemberPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the item_detail_member_point layout marker is accepted; any
        // other tag, or none, throws RuntimeException quoting it.
        if (!"layout/item_detail_member_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailMemberPointBinding(bindingComponent, view);
    }
}
