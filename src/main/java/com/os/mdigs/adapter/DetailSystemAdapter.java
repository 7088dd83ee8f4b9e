/*
 * Shows system cash rows that expand and collapse on tap, keeping the open state in the bean's
 * ifExpand flag (1 is open). The first time a row is opened without detail data, the row's
 * binding, position and code go to the DetailListener, which is expected to load and fill that
 * detail.
 */
package com.os.mdigs.adapter;

import android.view.View;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.SystemCashBean;
import com.os.mdigs.databinding.ItemDetailSystemBinding;

public class DetailSystemAdapter extends BaseRecycleAdapter<ItemDetailSystemBinding, SystemCashBean> {

    DetailListener listener;

    public DetailSystemAdapter(int mItemLayoutId, int mVariableId, DetailListener listener) {
        super(mItemLayoutId, mVariableId);
        this.listener = listener;
    }

    public interface DetailListener {
        /**
         * Receives the row binding so the caller can fill that row's detail view directly once
         * data arrives.
         */
        void onDetailCodeListener(ItemDetailSystemBinding binding, int position, String code);
    }

    @Override
    protected void getItemView(ItemDetailSystemBinding binding, int position, SystemCashBean systemCashBean) {
        binding.item.setOnClickListener(view -> {
            // Any value other than 1 counts as closed, so a tap opens the row.
            if (systemCashBean.getIfExpand() == 1) {
                systemCashBean.setIfExpand(0);
                binding.detail.setVisibility(View.GONE);
            } else {
                systemCashBean.setIfExpand(1);
                binding.detail.setVisibility(View.VISIBLE);
                // Loads detail only when none is cached; once getCashDetailBean is set, reopening
                // makes no request.
                if (systemCashBean.getCashDetailBean() == null) {
                    listener.onDetailCodeListener(binding, position, systemCashBean.getCode());
                }
            }

        });

    }

}
