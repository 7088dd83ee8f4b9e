/*
 * Shows one StorageUserBean in a list row: its date_time goes in the first text view and its
 * message in the second, and the image view is only handed out as a public field.
 * setStorageUserBean, also reached through setVariable, stores the bean, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the lock and writes both texts when either bit is set. Every inflate and bind path
 * ends in the constructor, which maps the views and starts with a full invalidation.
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
import com.os.mdigs.bean.StorageUserBean;

/**
 * Binding for item_storage_user: picture, day and message of one StorageUserBean.
 */
public class ItemStorageUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is found by its id and put in slot 3, after
        // the root and the two bound text views in slots 0 to 2.
        sViewsWithIds.put(R.id.storage_img, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView storageImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private StorageUserBean mStorageUserBean;

    public ItemStorageUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in all, and each index read below must match its view type in the layout or
        // the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by binding tag has that tag cleared once it is mapped; storageImg is
        // found by id, so it is left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.storageImg = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // A full invalidation makes the first executeBindings write both texts even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 0x2 alone passes the 0x3 test in executeBindings,
            // so a pending 0x1 need not be kept.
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
        // Only the storageUserBean id is taken, and any other id returns false with nothing
        // changed.
        if (BR.storageUserBean == variableId) {
            setStorageUserBean((StorageUserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStorageUserBean(@Nullable StorageUserBean StorageUserBean) {
        // The bean is stored before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads this bean.
        this.mStorageUserBean = StorageUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first, and requestRebind then schedules
        // executeBindings, which writes the views.
        notifyPropertyChanged(BR.storageUserBean);
        super.requestRebind();
    }

    @Nullable
    public StorageUserBean getStorageUserBean() {
        return mStorageUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock means a setter called during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorageUserBean storageUserBean = mStorageUserBean;
        java.lang.String mboundView1Text = null;
        java.lang.String mboundView2Text = null;

        // Either bit triggers the write. After the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the texts are written even with no bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both texts stay null and are passed to the views as null.
            if (storageUserBean != null) {
                // read storageUserBean.date_time
                mboundView1Text = storageUserBean.getDate_time();
                // read storageUserBean.message
                mboundView2Text = storageUserBean.getMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storageUserBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemStorageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStorageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_storage_user into root, attaching only when attachToRoot
        // is true, and returns its binding.
        return DataBindingUtil.<ItemStorageUserBinding>inflate(inflater, R.layout.item_storage_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStorageUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStorageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_storage_user, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStorageUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStorageUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws, with its actual tag
        // in the message.
        if (!"layout/item_storage_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStorageUserBinding(bindingComponent, view);
    }
}
