/*
 * Lists completed orders, each with its total amount and an optional message. Tapping a row opens
 * the completed-order detail with the order code. The buy control hands the position and code to
 * the listener set through setOnItemChooseClick, which must be called before the first tap.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.ItemCompletedBinding;
import com.os.mdigs.ui.activity.shop.detail.CompletedActivity;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;

public class CompletedAdapter extends BaseRecycleAdapter<ItemCompletedBinding, OrderBean> {
    Context context;
    OnCancelClickListener onItemChooseClick;
    public CompletedAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCompletedBinding binding, int position, OrderBean orderBean) {
        // A stored value of "1" under this order's code hides the message. Any other value,
        // including the default "" when no value is stored, shows it.
        String show = SpUtil.getValue(context, orderBean.getOrder_code(), "");
        if (TextUtils.equals("1", show)) {
            binding.tvMessage.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.VISIBLE);
        }

        // Negative fares count as 0. For example, a total of 50 with fares of 6 formats 56,
        // followed by 元.
        float fares = (orderBean.getFares_money() < 0)? 0 : orderBean.getFares_money();
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+ "元");
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CompletedActivity.class);
            intent.putExtra("code", orderBean.getOrder_code());
            context.startActivity(intent);
        });
        // Unlike the row tap, buying again is left to the listener rather than started here.
        binding.tvBuy.setOnClickListener(view ->{
            onItemChooseClick.onItemClick(position, orderBean.getOrder_code());
        });

    }

    public void setOnItemChooseClick(OnCancelClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }

    public interface OnCancelClickListener {
        void onItemClick(int position, String code);
    }
}
