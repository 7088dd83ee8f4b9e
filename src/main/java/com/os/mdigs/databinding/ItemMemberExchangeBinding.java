/*
 * Shows one MemberExchangeBean in a row of four TextViews: the create time, the goods name, the
 * count and the integral total. A caller gets an instance from inflate or bind, then passes the
 * bean to setMemberExchangeBean or setVariable. Each of those sets a bit in mDirtyFlags and asks
 * for a rebind. When executeBindings runs, it takes and clears the flags under the object lock,
 * reads the bean once and writes all four texts. Bit 0x1 marks a new bean and bit 0x2 marks a full
 * invalidation, and either one leads to the same full redraw.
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
import com.os.mdigs.bean.MemberExchangeBean;

public class ItemMemberExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private MemberExchangeBean mMemberExchangeBean;

    /**
     * mapBindings returns the layout's bound views in a fixed order, and the casts below depend on
     * that order: the LinearLayout sits at slot 0 and the TextViews at slots 1 to 4. The
     * invalidateAll call at the end schedules a first pass, so the row is filled even before any
     * bean is set.
     */
    public ItemMemberExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both lookup tables are null, so no view is looked up by id and the array holds just the
        // five bound slots.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this object's lock, here and in the setter,
        // hasPendingBindings and executeBindings. Plain assignment replaces any pending bits,
        // which loses nothing because 0x2 alone already passes the 0x3 mask in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the memberExchangeBean id is accepted. Any other id returns false and changes
        // nothing, and an object of the wrong type fails at the cast with ClassCastException.
        if (BR.memberExchangeBean == variableId) {
            setMemberExchangeBean((MemberExchangeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The texts do not change here; they change later, when the requested rebind
     * runs executeBindings.
     */
    public void setMemberExchangeBean(@Nullable MemberExchangeBean MemberExchangeBean) {
        this.mMemberExchangeBean = MemberExchangeBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberExchangeBean);
        super.requestRebind();
    }

    @Nullable
    public MemberExchangeBean getMemberExchangeBean() {
        return mMemberExchangeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is no local field id to
        // match and every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter call that lands after this
        // point sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memberExchangeBeanCount = 0;
        java.lang.String memberExchangeBeanGoods_name = null;
        java.lang.String memberExchangeBeanGoods_nameJavaLangStringForVoid = null;
        java.lang.String memberExchangeBeanCreate_timeJavaLangStringForVoid = null;
        // The field is read once into a local, so the whole pass works on one object even if the
        // setter replaces the field meanwhile.
        com.os.mdigs.bean.MemberExchangeBean memberExchangeBean = mMemberExchangeBean;
        int memberExchangeBeanIntegral_total = 0;
        java.lang.String memberExchangeBeanCountJavaLangObjectString = null;
        java.lang.String memberExchangeBeanIntegral_totalJavaLangObjectString = null;
        java.lang.String memberExchangeBeanCreate_time = null;

        // The mask 0x3 covers both the bean bit and the invalidate bit, so either bit recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and the defaults stay: 0 for both
                // numbers and null for both strings, which then go to StringUtils.forVoidString.
                // Example: a null bean shows "0" for the count and "0" for the total; a count of
                // 12 shows "12", because the int is joined to "".
                if (memberExchangeBean != null) {
                    // read memberExchangeBean.count
                    memberExchangeBeanCount = memberExchangeBean.getCount();
                    // read memberExchangeBean.goods_name
                    memberExchangeBeanGoods_name = memberExchangeBean.getGoods_name();
                    // read memberExchangeBean.create_time
                    memberExchangeBeanCreate_time = memberExchangeBean.getCreate_time();
                    // read memberExchangeBean.integral_total
                    memberExchangeBeanIntegral_total = memberExchangeBean.getIntegral_total();
                }


                // read (memberExchangeBean.count) + (\"\")
                memberExchangeBeanCountJavaLangObjectString = ("" + memberExchangeBeanCount);
                // read (memberExchangeBean.goods_name) ?: (\"\")
                memberExchangeBeanGoods_nameJavaLangStringForVoid = com.os.mdigs.utils.StringUtils.forVoidString(memberExchangeBeanGoods_name);
                // read (memberExchangeBean.create_time) ?: (\"\")
                memberExchangeBeanCreate_timeJavaLangStringForVoid = com.os.mdigs.utils.StringUtils.forVoidString(memberExchangeBeanCreate_time);
                // read (memberExchangeBean.integral_total) + (\"\")
                memberExchangeBeanIntegral_totalJavaLangObjectString = ("" + memberExchangeBeanIntegral_total);
        }
        // This is the same mask as the computation block, so the views are written exactly when
        // their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 4 receive, in order, the create time, the goods name, the count and the
            // integral total.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberExchangeBeanCreate_timeJavaLangStringForVoid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberExchangeBeanGoods_nameJavaLangStringForVoid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberExchangeBeanCountJavaLangObjectString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberExchangeBeanIntegral_totalJavaLangObjectString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): memberExchangeBean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_member_exchange and returns the binding built for it.
        // attachToRoot decides whether the new row is added to root.
        return (ItemMemberExchangeBinding)DataBindingUtil.<ItemMemberExchangeBinding>inflate(inflater, R.layout.item_member_exchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // result through bind.
        return bind(inflater.inflate(R.layout.item_member_exchange, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string. A view from any other layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/item_member_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberExchangeBinding(bindingComponent, view);
    }
}
