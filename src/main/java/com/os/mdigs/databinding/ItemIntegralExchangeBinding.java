/*
 * Shows one IntegralBean in the item_integral_exchange row. The inflate and bind factories all end
 * in the constructor, which maps the views and marks everything dirty. setIntegralBean stores the
 * bean and raises a dirty bit, and executeBindings later copies the bean's datetime into the
 * TextView. mDirtyFlags is the only state the setter and executeBindings share, and both guard it
 * by synchronizing on the binding.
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
import com.os.mdigs.bean.IntegralBean;

/**
 * Binding for item_integral_exchange: the cover image and the datetime of one IntegralBean.
 */
public class ItemIntegralExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is looked up by resource id and stored at index 2; the root and the
        // TextView are found through their layout tags at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_img, 2);
    }
    /**
     * Located through the id map and exposed publicly; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.ImageView integralImg;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private IntegralBean mIntegralBean;

    public ItemIntegralExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 must cover every index read below, 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the TextView were found by tag, so their tags are reset once mapped; the
        // ImageView was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.integralImg = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the TextView even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing drops the bean bit, but 0x2 alone already passes the
            // 0x3 mask in executeBindings.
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
        if (BR.integralBean == variableId) {
            setIntegralBean((IntegralBean) variable);
        } else {
            // Unknown ids are reported as not set; a matching id with an object of another type
            // fails on the cast.
            variableSet = false;
        }
        return variableSet;
    }

    public void setIntegralBean(@Nullable IntegralBean IntegralBean) {
        this.mIntegralBean = IntegralBean;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses, so a bean set during a pass
            // is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralBean);
        // Only schedules a rebind; the TextView keeps its old text until executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public IntegralBean getIntegralBean() {
        return mIntegralBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter that runs after this
            // point raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralBean integralBean = mIntegralBean;
        java.lang.String mboundView1Text = null;

        // The 0x3 mask covers the bean bit and the invalidate-all bit; after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean the text stays null and is still passed to setText below.
            if (integralBean != null) {
                // read integralBean.datetime
                mboundView1Text = integralBean.getDatetime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIntegralExchangeBinding>inflate(inflater, R.layout.item_integral_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_integral_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntegralExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root with this exact layout tag is accepted; any other view, including one with
        // no tag, causes a RuntimeException.
        if (!"layout/item_integral_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralExchangeBinding(bindingComponent, view);
    }
}
