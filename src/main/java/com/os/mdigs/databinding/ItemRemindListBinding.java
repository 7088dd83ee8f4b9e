/*
 * Shows a RemindListBean in a reminder row: the message goes to tvMsg and characters 5 to 15 of
 * the create time go to tvTime. ivRemindType, jbCode, stationJjbbb and tvTitle are found by id and
 * made public but never written here, so callers set them. setRemindListBean or setVariable sets
 * bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and rewrites both texts when either bit is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.RemindListBean;

public class ItemRemindListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 to 6. Together with the three bound slots 0 to 2, that gives the
        // 7 passed to mapBindings.
        sViewsWithIds.put(R.id.station_jjbbb, 3);
        sViewsWithIds.put(R.id.iv_remind_type, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.jb_code, 6);
    }

    @NonNull
    public final ImageView ivRemindType;
    @NonNull
    public final TextView jbCode;
    @NonNull
    public final LinearLayout ljjb;
    @NonNull
    public final LinearLayout stationJjbbb;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private RemindListBean mRemindListBean;

    public ItemRemindListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot order is fixed by the layout: the root ljjb at 0, tvTime at 1 and tvMsg at 2.
        // Only those three have their tags cleared, because only they take part in binding.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRemindType = (ImageView) bindings[4];
        this.jbCode = (TextView) bindings[6];
        this.ljjb = (LinearLayout) bindings[0];
        this.ljjb.setTag(null);
        this.stationJjbbb = (LinearLayout) bindings[3];
        this.tvMsg = (TextView) bindings[2];
        this.tvMsg.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first pass before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit passes the 0x3 mask, so replacing a pending 0x1 with 0x2 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the remindListBean id is handled. Other ids return false, and an object of another
        // type fails at the cast.
        if (BR.remindListBean == variableId) {
            setRemindListBean((RemindListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. It clears both texts on the next pass, because the locals stay null.
     */
    public void setRemindListBean(@Nullable RemindListBean RemindListBean) {
        this.mRemindListBean = RemindListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remindListBean);
        super.requestRebind();
    }

    @Nullable
    public RemindListBean getRemindListBean() {
        return mRemindListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a bean set during the pass triggers
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remindListBeanCreate_time = null;
        java.lang.String remindListBeanCreate_timeSubstring515 = null;
        java.lang.String remindListBeanRemind_msg = null;
        com.os.mdigs.bean.RemindListBean remindListBean = mRemindListBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null. The slice is taken only when create_time
                // is non-null, and the value must then be at least 16 characters long, or
                // substring(5,16) throws StringIndexOutOfBoundsException during the pass. Example:
                // for a 19-character value, indices 5 through 15 are kept, 11 characters in all.
                if (remindListBean != null) {
                    // read remindListBean.create_time
                    remindListBeanCreate_time = remindListBean.getCreate_time();
                    // read remindListBean.remind_msg
                    remindListBeanRemind_msg = remindListBean.getRemind_msg();
                }


                // read remindListBean.create_time.substring(5,16)
                remindListBeanCreate_timeSubstring515 = remindListBeanCreate_time != null ? remindListBeanCreate_time.substring(5,16) : null;
        }
        // Both texts are written in the same passes that read them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The message goes to the view unchanged, with no prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, remindListBeanRemind_msg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, remindListBeanCreate_timeSubstring515);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): remindListBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_remind_list and returns its binding. attachToRoot decides
        // whether the row joins root.
        return (ItemRemindListBinding)DataBindingUtil.<ItemRemindListBinding>inflate(inflater, R.layout.item_remind_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_remind_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRemindListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemindListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws a RuntimeException that names the
        // tag it found.
        if (!"layout/item_remind_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemindListBinding(bindingComponent, view);
    }
}
