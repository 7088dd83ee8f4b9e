/*
 * Shows one MemberConsumptionBean in the item_member_coast row. setMemberConsumptionBean stores
 * the bean and sets a dirty bit, and executeBindings later reads create_time, oil_name and money.
 * It passes both strings through StringUtils.forVoidString, prefixes the result of
 * StringUtils.formatDouble for the money with a currency sign, and writes all three texts in one
 * step. All four views are located by their layout tags, as no id map is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.MemberConsumptionBean;

/**
 * Binds one consumption record to a row: time, goods name and paid amount, filled from a single
 * MemberConsumptionBean variable with no observable fields.
 */
public class ItemMemberCoastBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its layout tag, so no id lookup is needed.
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
    private MemberConsumptionBean mMemberConsumptionBean;

    public ItemMemberCoastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 matches the indexes read below: the root at 0 and the three TextViews at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so an unset bean still gets its three texts computed rather than
        // showing the layout's own text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask, so a full rebind does not need the bean bit.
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
        if (BR.memberConsumptionBean == variableId) {
            setMemberConsumptionBean((MemberConsumptionBean) variable);
        } else {
            // Returns false for any other id so a caller can tell this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberConsumptionBean(@Nullable MemberConsumptionBean MemberConsumptionBean) {
        this.mMemberConsumptionBean = MemberConsumptionBean;
        synchronized (this) {
            // Same lock as executeBindings, so the bit is either seen by the running pass or left
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberConsumptionBean);
        super.requestRebind();
    }

    @Nullable
    public MemberConsumptionBean getMemberConsumptionBean() {
        return mMemberConsumptionBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a default branch exists; no fields are observed, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock keeps a concurrent setter's bit from being wiped after
            // it is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberConsumptionBeanCreate_time = null;
        java.lang.String memberConsumptionBeanCreate_timeJavaLangStringForVoid = null;
        java.lang.String memberConsumptionBeanOil_name = null;
        java.lang.String memberConsumptionBeanOil_nameJavaLangStringForVoid = null;
        // money is a primitive double, so with no bean the value 0.0 is formatted rather than a
        // null.
        double memberConsumptionBeanMoney = 0.0;
        java.lang.String memberConsumptionBeanMoneyJavaLangString = null;
        com.os.mdigs.bean.MemberConsumptionBean memberConsumptionBean = mMemberConsumptionBean;

        // Both dirty bits lead to the same work; there is no per-field bit, so all three texts are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the two strings stay null and the money stays 0.0, and the
                // conversions below still run on those values.
                if (memberConsumptionBean != null) {
                    // read memberConsumptionBean.create_time
                    memberConsumptionBeanCreate_time = memberConsumptionBean.getCreate_time();
                    // read memberConsumptionBean.oil_name
                    memberConsumptionBeanOil_name = memberConsumptionBean.getOil_name();
                    // read memberConsumptionBean.money
                    memberConsumptionBeanMoney = memberConsumptionBean.getMoney();
                }


                // read (memberConsumptionBean.create_time) ?: (\"\")
                memberConsumptionBeanCreate_timeJavaLangStringForVoid = com.os.mdigs.utils.StringUtils.forVoidString(memberConsumptionBeanCreate_time);
                // read (memberConsumptionBean.oil_name) ?: (\"\")
                memberConsumptionBeanOil_nameJavaLangStringForVoid = com.os.mdigs.utils.StringUtils.forVoidString(memberConsumptionBeanOil_name);
                // read (\"￥\") + (StringUtils.formatDouble(memberConsumptionBean.money))
                memberConsumptionBeanMoneyJavaLangString = ("￥" + com.os.mdigs.utils.StringUtils.formatDouble(memberConsumptionBeanMoney));
        }
        // All three TextViews are written in this block, so a bean change never leaves one row
        // field stale.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberConsumptionBeanCreate_timeJavaLangStringForVoid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberConsumptionBeanOil_nameJavaLangStringForVoid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberConsumptionBeanMoneyJavaLangString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): memberConsumptionBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberCoastBinding)DataBindingUtil.<ItemMemberCoastBinding>inflate(inflater, R.layout.item_member_coast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, so the layout's root must carry the
        // expected tag.
        return bind(inflater.inflate(R.layout.item_member_coast, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberCoastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberCoastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout tag, including an untagged view,
        // with a RuntimeException.
        if (!"layout/item_member_coast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberCoastBinding(bindingComponent, view);
    }
}
