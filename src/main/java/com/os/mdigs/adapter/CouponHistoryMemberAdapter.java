/*
 * Binds MemberBean rows through BaseRecycleAdapter using only the given layout and variable id;
 * getItemView adds no per-row work, so rows show what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.MemberBean;
import com.os.mdigs.databinding.ItemCouponHistoryMemberBinding;

public class CouponHistoryMemberAdapter extends BaseRecycleAdapter<ItemCouponHistoryMemberBinding, MemberBean> {


    public CouponHistoryMemberAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);

    }

    @Override
    protected void getItemView(ItemCouponHistoryMemberBinding binding, int position, MemberBean memberBean) {

    }
}
