/*
 * Binds MemberExchangeBean rows through BaseRecycleAdapter with the given layout and variable id;
 * getItemView adds nothing, so each row shows only what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.MemberExchangeBean;
import com.os.mdigs.databinding.ItemMemberExchangeBinding;

public class MemberExchangeAdapter extends BaseRecycleAdapter<ItemMemberExchangeBinding,MemberExchangeBean> {

    public MemberExchangeAdapter(int mItemLayoutId,  int mVariableId) {
        super(mItemLayoutId,  mVariableId);
    }

    @Override
    protected void getItemView(ItemMemberExchangeBinding binding, int position, MemberExchangeBean memberExchangeBean) {

    }
}
