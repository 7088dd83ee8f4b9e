/*
 * Lists community info items. Tapping a row opens the detail screen and passes that item's info
 * code under "info_code".
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.PaperItemBean;
import com.os.mdigs.databinding.ItemCommunityInfoBinding;
import com.os.mdigs.ui.activity.community.CommunityInfoDetailActivity;

public class CommunityInfoAdapter extends BaseRecycleAdapter<ItemCommunityInfoBinding, PaperItemBean> {
    private Context context;
    public CommunityInfoAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCommunityInfoBinding binding, int position, PaperItemBean paperItemBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityInfoDetailActivity.class);
            intent.putExtra("info_code", paperItemBean.getInfo_code());
            context.startActivity(intent);
        });
    }
}
