/*
 * Makes each news row start ZhuoChuangDetailActivity on tap, passing the item's id as "newsId" and
 * its title as "title". Unlike the other BaseRecycleAdapter subclasses here, the constructor takes
 * the Context first, before the layout id and the variable id.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.zhuochuang.ZhuoChuangNewsListBean;
import com.os.mdigs.databinding.ItemZhuochuangBinding;
import com.os.mdigs.ui.activity.community.zhuochuang.ZhuoChuangDetailActivity;

public class ZhuoChuangAdapter extends BaseRecycleAdapter<ItemZhuochuangBinding, ZhuoChuangNewsListBean> {
    Context context;

    public ZhuoChuangAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemZhuochuangBinding binding, int position, ZhuoChuangNewsListBean zhuoChuangNewsListBean) {
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, ZhuoChuangDetailActivity.class);
            // Both extras are read from the bean at the moment of the tap.
            intent.putExtra("newsId", zhuoChuangNewsListBean.getId());
            intent.putExtra("title", zhuoChuangNewsListBean.getTitle());
            context.startActivity(intent);
        });
    }
}
