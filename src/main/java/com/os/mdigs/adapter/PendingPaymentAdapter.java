/*
 * Lists orders that are waiting for payment and shows each total as the oil send total plus
 * shipping fees that are never below zero. A row tap opens the order's detail screen by order
 * code, and the cancel button passes the position and order code to a registered
 * OnCancelClickListener.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.ItemPendingPaymentBinding;
import com.os.mdigs.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mdigs.utils.StringUtils;

/**
 * 待付款
 */
public class PendingPaymentAdapter extends BaseRecycleAdapter<ItemPendingPaymentBinding, OrderBean> {

    Context context;

    public interface OnCancelClickListener {
        void onItemClick(int position, String order_code);
    }

    public PendingPaymentAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemPendingPaymentBinding binding, int position, OrderBean orderBean) {
        // Every row shows the same "to be confirmed" status and a visible time field.
        binding.tvState.setText("待确认");
        binding.tvTime.setVisibility(View.VISIBLE);
        float fares = 0;
        // Negative fares count as zero. Example: an oil total of 100 with fares of -5 shows 100,
        // and with fares of 8.5 it shows 108.5, each formatted by StringUtils.formatDouble with
        // "元" added.
        if (orderBean.getFares_money() < 0) {
            fares = 0;
        } else {
            fares = orderBean.getFares_money();
        }
        binding.tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money()+fares) + "元");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // The detail screen receives the order code under the extra "code".
                    Intent intent = new Intent(context, PendingPaymentActivity.class);
                    intent.putExtra("code", orderBean.getOrder_code());
                    context.startActivity(intent);

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Must be set through setOnItemChooseClick before cancel is tapped, because it is
                // called without a null check.
                onItemChooseClick.onItemClick(position, orderBean.getOrder_code());
            }
        });

    }

    OnCancelClickListener onItemChooseClick;

    public void setOnItemChooseClick(OnCancelClickListener onItemChooseClick) {

        this.onItemChooseClick = onItemChooseClick;
    }


}
