/*
 * Shows one ShiftschangeBean in a row: the constructor maps the row's views, setShiftsChangeBean
 * stores the bean and raises dirty flag 0x1, and executeBindings later writes the push time and
 * message into two TextViews. mDirtyFlags, guarded by synchronized(this), links the setter,
 * invalidateAll, hasPendingBindings and executeBindings. Each static factory finishes in the
 * constructor after bind checks the view's layout tag. shiftsImg is only exposed for callers to
 * use.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.ShiftschangeBean;

public class ItemShiftsChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // shifts_img has no binding expression, so it is mapped by id to slot 3 while slots 0–2
        // are found by tag.
        sViewsWithIds.put(R.id.shifts_img, 3);
    }
    @NonNull
    private final LinearLayout shiftsLayout;
    @NonNull
    private final TextView pushTimeText;
    @NonNull
    private final TextView messageText;
    @NonNull
    public final ImageView shiftsImg;
    @Nullable
    private ShiftschangeBean mShiftsChangeBean;

    public ItemShiftsChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 4 matches indices 0 to 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.shiftsLayout = (LinearLayout) bindings[0];
        this.shiftsLayout.setTag(null);
        this.pushTimeText = (TextView) bindings[1];
        this.pushTimeText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.shiftsImg = (ImageView) bindings[3];
        setRootTag(root);
        // Flag 0x2 makes the first pass write both texts even with no bean set, and a null bean
        // leaves both texts cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, yet the 0x3 mask still makes
                // executeBindings read the bean.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the variable is reported as not used by this layout.
        if (BR.shiftsChangeBean == variableId) {
            setShiftsChangeBean((ShiftschangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShiftsChangeBean(@Nullable ShiftschangeBean ShiftsChangeBean) {
        this.mShiftsChangeBean = ShiftsChangeBean;
        synchronized(this) {
            // Done under the lock that executeBindings holds while it reads and zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shiftsChangeBean);
        super.requestRebind();
    }
    @Nullable
    public ShiftschangeBean getShiftsChangeBean() {
        return mShiftsChangeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setter racing with this pass raises a new flag
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiftsChangeBeanMessageJavaLangObjectNullString = null;
        java.lang.String shiftsChangeBeanPushTimeJavaLangObjectNullString = null;
        ShiftschangeBean shiftsChangeBean = mShiftsChangeBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the bean is null, both strings stay null and both TextViews are cleared.
                if (shiftsChangeBean != null) {
                    // read shiftsChangeBean.message
                    shiftsChangeBeanMessageJavaLangObjectNullString = shiftsChangeBean.getMessage();
                    // read shiftsChangeBean.push_time
                    shiftsChangeBeanPushTimeJavaLangObjectNullString = shiftsChangeBean.getPush_time();
                }
        }
        // Either flag in 0x3 re-reads the bean, so both texts are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.pushTimeText, shiftsChangeBeanPushTimeJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.messageText, shiftsChangeBeanMessageJavaLangObjectNullString);
        }
    }

    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShiftsChangeBinding>inflate(inflater, R.layout.item_shifts_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShiftsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and passing through bind keeps the tag check in this path
        // too.
        return bind(inflater.inflate(R.layout.item_shifts_change, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShiftsChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShiftsChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_shifts_change throws, and its real tag is put in the
        // message.
        if (!"layout/item_shifts_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShiftsChangeBinding(bindingComponent, view);
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftsChangeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
