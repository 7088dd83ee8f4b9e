/*
 * Shows one OilListBean in the item_shop_oil row: its show name and two price strings go into
 * three TextViews. setOilListBean stores the bean and raises a dirty bit. executeBindings then
 * reads the name and both float prices and joins each price to a fixed prefix with plain string
 * concatenation. It writes all three texts in one step. The views are found by their layout tags,
 * and the dirty flags are shared between the setter and the binding pass under a lock on the
 * binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.shop.OilListBean;

/**
 * Binds one oil product row from an OilListBean: name, favourable price and shown price.
 */
public class ItemShopOilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the root and all three TextViews are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private OilListBean mOilListBean;

    public ItemShopOilBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots are needed because indexes 0 to 3 are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills the row even before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which by itself passes the 0x3 mask in
                // executeBindings.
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
        if (BR.oilListBean == variableId) {
            setOilListBean((OilListBean) variable);
        }
        else {
            // A non-matching id leaves the bean untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOilListBean(@Nullable OilListBean OilListBean) {
        this.mOilListBean = OilListBean;
        synchronized(this) {
            // Raised under the lock that executeBindings takes, so a value set mid-pass is handled
            // by the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oilListBean);
        super.requestRebind();
    }
    @Nullable
    public OilListBean getOilListBean() {
        return mOilListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setter call after this line produces a new bit
            // and a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String oilListBeanOilShowName = null;
        // Both prices are primitive floats, so a missing bean yields 0.0 rather than null.
        float oilListBeanOilFavourablePriceMoney = 0f;
        float oilListBeanOilShowPriceMoney = 0f;
        java.lang.String javaLangStringOilListBeanOilFavourablePriceMoney = null;
        java.lang.String javaLangStringOilListBeanOilShowPriceMoney = null;
        OilListBean oilListBean = mOilListBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean the name stays null and both prices stay 0f.
                if (oilListBean != null) {
                    // read oilListBean.oil_show_name
                    oilListBeanOilShowName = oilListBean.getOil_show_name();
                    // read oilListBean.oil_favourable_price_money
                    oilListBeanOilFavourablePriceMoney = oilListBean.getOil_favourable_price_money();
                    // read oilListBean.oil_show_price_money
                    oilListBeanOilShowPriceMoney = oilListBean.getOil_show_price_money();
                }


                // read ("￥") + (oilListBean.oil_favourable_price_money)
                javaLangStringOilListBeanOilFavourablePriceMoney = ("￥") + (oilListBeanOilFavourablePriceMoney);
                // read ("原价￥") + (oilListBean.oil_show_price_money)
                javaLangStringOilListBeanOilShowPriceMoney = ("原价￥") + (oilListBeanOilShowPriceMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is written unchanged, so a null name, or a missing bean, reaches setText as
            // null.
            TextViewBindingAdapter.setText(this.mboundView1, oilListBeanOilShowName);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOilListBeanOilFavourablePriceMoney);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOilListBeanOilShowPriceMoney);
        }
    }

    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopOilBinding>inflate(inflater, R.layout.item_shop_oil, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then checks the root tag before the constructor runs.
        return bind(inflater.inflate(R.layout.item_shop_oil, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not exactly this layout tag,
        // including an untagged one.
        if (!"layout/item_shop_oil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopOilBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oilListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
