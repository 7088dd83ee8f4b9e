/*
 * Fills one coupon-history list row from a CardListBean: an activity code, an operator label, a
 * card count, a member count and a send time. bind checks the root's layout tag, and the inflate
 * overloads all go through it or through DataBindingUtil. setCardlistBean or setVariable store the
 * bean, set dirty bit 1 and request a rebind. executeBindings then reads each field, builds the
 * label strings from resources, and writes all five texts in one block. invalidateAll uses bit 2,
 * so mask 3 covers both kinds of change.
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
import com.os.mdigs.bean.CardListBean;
import com.os.mdigs.utils.StringUtils;

public class ItemCouponsHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // couponsitem and minill have ids but no bindings, so they are put in slots 6 and 7 of the
        // array that mapBindings builds.
        sViewsWithIds.put(R.id.couponsitem, 6);
        sViewsWithIds.put(R.id.minill, 7);
    }

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView activityCodeView;

    @NonNull
    public final LinearLayout couponsitem;

    @NonNull
    public final TextView couponsnum;

    @NonNull
    private final TextView countView;

    @Nullable
    private CardListBean mCardlistBean;

    private long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout minill;

    @NonNull
    private final TextView operateView;

    @NonNull
    private final TextView sendTimeView;

    public ItemCouponsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers slot 0 for the root, slots 1 to 5 for the bound text views, and
        // slots 6 and 7 for the two layouts found by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // couponsitem and minill are not among the bound views, so they get no setTag(null),
        // unlike every other view below.
        this.couponsitem = (LinearLayout) bindings[6];
        this.couponsnum = (TextView) bindings[4];
        this.couponsnum.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.activityCodeView = (TextView) bindings[1];
        this.activityCodeView.setTag(null);
        this.operateView = (TextView) bindings[2];
        this.operateView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.sendTimeView = (TextView) bindings[5];
        this.sendTimeView.setTag(null);
        this.minill = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemCouponsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponsHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, or is null, throws a RuntimeException
        // instead of being bound.
        if ("layout/item_coupons_history_0".equals(view.getTag())) {
            return new ItemCouponsHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupons_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponsHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupons_history, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A bean set while the texts are being
        // written leaves bit 1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        int cardNum = 0;
        String activityCode = null;
        int coverNum = 0;
        String startTime = null;
        String personName = null;
        CardListBean cardListBean = this.mCardlistBean;
        // With a null bean, the two counts stay 0 and the three strings stay null, so the labels
        // below still get built, with 0 or the text null in them.
        if ((dirtyFlags & 3) != 0) {
            if (cardListBean != null) {
                cardNum = cardListBean.getCard_num();
            }
            if (cardListBean != null) {
                activityCode = cardListBean.getActivity_code();
            }
            if (cardListBean != null) {
                coverNum = cardListBean.getCover_num();
            }
            if (cardListBean != null) {
                personName = cardListBean.getPerson_name();
            }
            if (cardListBean != null) {
                startTime = cardListBean.getStart_time();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A card count of 3 gives the coupon_history_count label followed by 3.
            str = this.countView.getResources().getString(R.string.coupon_history_count) + cardNum;
        }
        String coverNumText = null;
        if ((dirtyFlags & 3) != 0) {
            // This is only the first half of the member text; ren is added in a later step.
            coverNumText = this.couponsnum.getResources().getString(R.string.coupon_member) + coverNum;
        }
        String sns = null;
        if ((dirtyFlags & 3) != 0) {
            // sns must be computed before operates, which appends it to the coupon_operate label.
            // StringUtils.subString receives personName even when it is null.
            sns = StringUtils.subString(personName, 0, 6, true);
        }
        String operates = null;
        if ((dirtyFlags & 3) != 0) {
            operates = this.operateView.getResources().getString(R.string.coupon_operate) + sns;
        }
        String couponsNumRen = null;
        if ((dirtyFlags & 3) != 0) {
            // Built from coverNumText, which is set in an earlier block under the same mask,
            // so this step has to stay after it.
            couponsNumRen = coverNumText + this.couponsnum.getResources().getString(R.string.ren);
        }
        String sendTimeText = null;
        if ((dirtyFlags & 3) != 0) {
            // sendTimeText holds the send-time label plus startTime, and
            // it goes to sendTimeView, not activityCodeView.
            sendTimeText = this.sendTimeView.getResources().getString(R.string.activity_send_time) + startTime;
        }
        if ((dirtyFlags & 3) != 0) {
            // All five views are written under the same mask test, so a rebind always refreshes
            // the whole row together.
            TextViewBindingAdapter.setText(this.couponsnum, couponsNumRen);
            TextViewBindingAdapter.setText(this.activityCodeView, activityCode);
            TextViewBindingAdapter.setText(this.operateView, operates);
            TextViewBindingAdapter.setText(this.countView, str);
            TextViewBindingAdapter.setText(this.sendTimeView, sendTimeText);
        }
    }

    @Nullable
    public CardListBean getCardlistBean() {
        return this.mCardlistBean;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced with 2, which still passes mask 3, so the next pass
            // rewrites every text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change is ever reported here.
        return false;
    }

    public void setCardlistBean(@Nullable CardListBean cardlistBean) {
        // Only the dirty bit is set under the lock; the field itself is written before the lock is
        // taken.
        this.mCardlistBean = cardlistBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.cardlistBean);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.cardlistBean != variableId) {
            return false;
        }
        setCardlistBean((CardListBean) variable);
        return true;
    }

    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags, and true again after any setter or
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
