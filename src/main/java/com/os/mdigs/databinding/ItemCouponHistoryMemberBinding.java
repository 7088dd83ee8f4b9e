/*
 * Binds a MemberBean to a four-view item layout, a LinearLayout root and three TextViews, through
 * Android data binding. setMemberBean stores the bean, sets a dirty bit and asks the framework to
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, then writes
 * the name, a phone line prefixed with a localized label and a card line prefixed with another
 * localized label. The static inflate and bind factories all end in the constructor, whose
 * invalidateAll call makes the first pass fill the views.
 */
package com.os.mdigs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.bean.MemberBean;

public class ItemCouponHistoryMemberBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no included layouts and no views looked up by id, so
        // mapBindings finds all four views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView cardView;
    // variables
    @Nullable
    private MemberBean mMemberBean;

    /**
     * Bit 0x1 means memberBean changed and bit 0x2 means everything is invalid. Starting at -1
     * sets every bit, and the constructor then replaces that with 2 through invalidateAll. Every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCouponHistoryMemberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, and 1 to 3 are the name, phone and card views, in the order
        // they are cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the binding marker that mapBindings used to
        // locate the view.
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[2];
        this.phoneView.setTag(null);
        this.cardView = (android.widget.TextView) bindings[3];
        this.cardView.setTag(null);
        // Attaches this binding to the root view so that the framework can find the binding from
        // the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than OR-ing it in, because the 0x2 bit alone is enough:
                // executeBindings rebinds on either bit of mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, this is 2 right after construction and 1 after setMemberBean, and it
            // stays true until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.memberBean is accepted. Any other id returns false and leaves the state
        // unchanged. A value of the wrong type passed under this id throws ClassCastException from
        // the cast.
        if (BR.memberBean == variableId) {
            setMemberBean((MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberBean(@Nullable MemberBean MemberBean) {
        // The field is written outside the lock; only the dirty bit is guarded by it.
        this.mMemberBean = MemberBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the BR.memberBean property before the rebind that reads the new
        // value is requested.
        notifyPropertyChanged(BR.memberBean);
        super.requestRebind();
    }
    @Nullable
    public MemberBean getMemberBean() {
        return mMemberBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registered 0 observable fields, so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter that runs after this
        // point sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMemberBeanPhone = null;
        java.lang.String mMemberBeanName = null;
        java.lang.String mMemberCardNo = null;
        java.lang.String memberCardStrCardView = null;
        java.lang.String mobileStrPhoneViewMMemberBeanPhone = null;
        com.os.mdigs.bean.MemberBean mMemberBean = this.mMemberBean;

        // Worked case: after construction dirtyFlags is 2, and 2 & 3 = 2, so this block runs.
        // After setMemberBean it is 1, and 1 & 3 = 1. With 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three locals stay null. The resource labels are still read,
                // and string concatenation then puts the text "null" after the phone and card
                // labels.
                if (mMemberBean != null) {
                    // read memberBean.card_no
                    mMemberCardNo = mMemberBean.getCard_no();
                    // read memberBean.phone
                    mMemberBeanPhone = mMemberBean.getPhone();
                    // read memberBean.name
                    mMemberBeanName = mMemberBean.getName();
                }


                // read @string/memberCardStr
                memberCardStrCardView = cardView.getResources().getString(R.string.memberCardStr);
                // read @string/mobileStr
                mobileStrPhoneViewMMemberBeanPhone = phoneView.getResources().getString(R.string.mobileStr) + mMemberBeanPhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mMemberBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, mobileStrPhoneViewMMemberBeanPhone);
            // The card text is joined here rather than in the block above, but it still follows
            // the same label-then-value order as the phone line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardView, memberCardStrCardView + mMemberCardNo);
        }
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponHistoryMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_history_member,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_history_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root marker is accepted. Any other tag, or no tag,
        // throws, and the message includes the actual tag.
        if (!"layout/item_coupon_history_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponHistoryMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberBean
        flag 1 (0x2L): null
    flag mapping end*/
}
