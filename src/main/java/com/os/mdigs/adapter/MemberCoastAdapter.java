/*
 * Binds MemberConsumptionBean rows through BaseRecycleAdapter with the given layout and variable
 * id; getItemView adds nothing, so each row shows only what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.MemberConsumptionBean;
import com.os.mdigs.databinding.ItemMemberCoastBinding;

public class MemberCoastAdapter extends BaseRecycleAdapter<ItemMemberCoastBinding, MemberConsumptionBean> {

    public MemberCoastAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemMemberCoastBinding binding, int position, MemberConsumptionBean memberConsumptionRecordBean) {

    }
}
