/*
 * Binds an order row. It shows the order total as oil money plus a non-negative freight charge,
 * and a tap on the row opens UnShippedActivity for that order code. Taps on the tvCancel button go
 * to the listener the host registers with setOnItemChooseClick, along with the row position and
 * the order code.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.ItemUbshippedBinding;
import com.os.mdigs.ui.activity.shop.detail.UnShippedActivity;
import com.os.mdigs.utils.StringUtils;

public class UnShippedAdapter extends BaseRecycleAdapter<ItemUbshippedBinding, OrderBean> {
    Context context;

    public UnShippedAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemUbshippedBinding binding, int position, OrderBean orderBean) {
        float fares;
        // Negative freight is treated as zero, so the shown total is never below the oil money.
        // For example, oil total 80 with fares -3 gives 80, while fares 6 gives 86, formatted by
        // StringUtils.formatDouble and followed by 元.
        if (orderBean.getFares_money() < 0) {
            fares = 0;
        } else {
            fares = orderBean.getFares_money();
        }
        binding.tvMoney.setText(StringUtils.formatDouble((orderBean.getOil_send_total_money() + fares)) + "元");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UnShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bind-time position and the order code. setOnItemChooseClick must have
                // been called before the button is tapped.
                onItemChooseClick.onItemClick(position, orderBean.getOrder_code());
            }
        });

    }

    /**
     * Host callback for the tvCancel button. It stays null until setOnItemChooseClick assigns it.
     */
    OnCancelClickListener onItemChooseClick;

    public interface OnCancelClickListener {
        void onItemClick(int position, String code);
    }

    public void setOnItemChooseClick(OnCancelClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }
}
