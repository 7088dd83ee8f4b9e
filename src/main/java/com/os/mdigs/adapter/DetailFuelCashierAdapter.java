/*
 * Binds AttendantDetailBean rows through BaseRecycleAdapter with the given layout and variable id;
 * getItemView adds nothing, so each row shows only what the base adapter and layout set up.
 */
package com.os.mdigs.adapter;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.AttendantDetailBean;
import com.os.mdigs.databinding.ItemDetailFuelCashierBinding;

public class DetailFuelCashierAdapter extends BaseRecycleAdapter<ItemDetailFuelCashierBinding, AttendantDetailBean> {
    public DetailFuelCashierAdapter(int mItemLayoutId,  int mVariableId) {
        super(mItemLayoutId,  mVariableId);
    }

    @Override
    protected void getItemView(ItemDetailFuelCashierBinding binding, int position, AttendantDetailBean attendantDetailBean) {
    }
}
