/*
 * Binds one MemberListBean to a member row: the constructor picks the row's views out of the
 * inflated layout, setMemberlistBean stores the bean and raises dirty flag 0x1, and a later
 * executeBindings copies name, phone and card number into three TextViews. The only state shared
 * between the setter, invalidateAll, hasPendingBindings and executeBindings is the mDirtyFlags
 * long, always touched under synchronized(this). Every static inflate and bind overload ends in
 * the constructor, and bind first rejects any view whose tag is not this layout's. screenHead is
 * only exposed to callers; nothing here writes to it.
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
import com.os.mdigs.bean.MemberListBean;
import com.os.mdigs.weight.CircleImageView;

public class ItemScreenMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // screen_head has no binding expression, so it is located by id and put in slot 4; slots
        // 0–3 are found through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.screen_head, 4);
    }
    @NonNull
    private final LinearLayout memberLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView cardNoText;
    @NonNull
    public final CircleImageView screenHead;
    @Nullable
    private MemberListBean mMemberlistBean;

    public ItemScreenMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the size of the returned array, one slot for each of indices 0 to 4 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.memberLayout = (LinearLayout) bindings[0];
        // Once mapped, the tag is no longer needed to find this view, so it is cleared.
        this.memberLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.cardNoText = (TextView) bindings[3];
        this.cardNoText.setTag(null);
        this.screenHead = (CircleImageView) bindings[4];
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Raises flag 0x2 so the first executeBindings writes every text even if no bean is ever
        // set. With a null bean the name is cleared and the phone and card texts show their label
        // followed by "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1, but 0x2 alone still passes
                // the 0x3 mask, so the bean is read either way.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.memberlistBean == variableId) {
            setMemberlistBean((MemberListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberlistBean(@Nullable MemberListBean MemberlistBean) {
        this.mMemberlistBean = MemberlistBean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the mark cannot be lost between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberlistBean);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass are applied together.
        super.requestRebind();
    }
    @Nullable
    public MemberListBean getMemberlistBean() {
        return mMemberlistBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during this
            // pass raises a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberlistBeanNameJavaLangObjectNullStringMemberlistBeanName = null;
        java.lang.String memberlistBeanPhoneMobileStrCellphonePasswordFromMemberlistBeanPhonePhoneFromMemberlistBeanPhone = null;
        java.lang.String memberlistBeanCardNoMemberCardStrCardNoMemberlistBeanCardNoCardNoFromMemberlistBeanCardNo = null;
        MemberListBean memberlistBean = mMemberlistBean;
        java.lang.String memberlistBeanPhone = null;
        java.lang.String memberlistBeanCardNo = null;

        // 0x3 covers both the bean flag and the invalidate-all flag, so either one triggers a full
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null.
                if (memberlistBean != null) {
                    // read memberlistBean.name
                    memberlistBeanNameJavaLangObjectNullStringMemberlistBeanName = memberlistBean.getName();
                    // read memberlistBean.phone
                    memberlistBeanPhone = memberlistBean.getPhone();
                    // read memberlistBean.card_no
                    memberlistBeanCardNo = memberlistBean.getCard_no();
                }


                // A label with phone 5550100 gives the label text followed directly by 5550100; a
                // null phone gives the label followed by "null".
                memberlistBeanPhoneMobileStrCellphonePasswordFromMemberlistBeanPhonePhoneFromMemberlistBeanPhone = phoneText.getResources().getString(R.string.mobileStr) + memberlistBeanPhone;
                memberlistBeanCardNoMemberCardStrCardNoMemberlistBeanCardNoCardNoFromMemberlistBeanCardNo = cardNoText.getResources().getString(R.string.memberCardStr) + memberlistBeanCardNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written together because both flags re-read every property of
            // the bean.
            TextViewBindingAdapter.setText(this.nameText, memberlistBeanNameJavaLangObjectNullStringMemberlistBeanName);
            TextViewBindingAdapter.setText(this.phoneText, memberlistBeanPhoneMobileStrCellphonePasswordFromMemberlistBeanPhonePhoneFromMemberlistBeanPhone);
            TextViewBindingAdapter.setText(this.cardNoText, memberlistBeanCardNoMemberCardStrCardNoMemberlistBeanCardNoCardNoFromMemberlistBeanCardNo);
        }
    }

    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScreenMemberBinding>inflate(inflater, R.layout.item_screen_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScreenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_screen_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScreenMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScreenMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_screen_member fails here, and the message carries the tag
        // it actually has.
        if (!"layout/item_screen_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScreenMemberBinding(bindingComponent, view);
    }

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberlistBean
        flag 1 (0x2L): null
    flag mapping end*/
}
