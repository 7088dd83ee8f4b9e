/*
 * Binds MemberCoastBean rows through BaseRecycleAdapter with the given layout and variable id;
 * getItemView adds nothing, so each row shows only what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.MemberCoastBean;
import com.os.mdigs.databinding.ItemDetailMemberCoastBinding;

public class DetailMemberCoastAdapter extends BaseRecycleAdapter<ItemDetailMemberCoastBinding,MemberCoastBean> {

    public DetailMemberCoastAdapter(int mItemLayoutId,  int mVariableId) {
        super(mItemLayoutId,  mVariableId);
    }

    @Override
    protected void getItemView(ItemDetailMemberCoastBinding binding, int position, MemberCoastBean memberCoastBean) {

    }
}
