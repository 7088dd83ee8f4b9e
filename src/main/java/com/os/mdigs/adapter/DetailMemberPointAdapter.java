/*
 * Binds UserPointBean rows through BaseRecycleAdapter with the given layout and variable id;
 * getItemView adds nothing, so each row shows only what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.UserPointBean;
import com.os.mdigs.databinding.ItemDetailMemberPointBinding;

public class DetailMemberPointAdapter extends BaseRecycleAdapter<ItemDetailMemberPointBinding,UserPointBean> {

    public DetailMemberPointAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemDetailMemberPointBinding binding, int position, UserPointBean userPointBean) {

    }

}
