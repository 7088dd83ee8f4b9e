/*
 * Binds an order row. It shows the order total as oil money plus a non-negative freight charge,
 * and a tap on the row opens ShippedActivity for that order code. Taps on the tvCall button go to
 * the listener the host registers with setOnItemChooseClick, along with the row position and the
 * order code.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.ItemShippedBinding;
import com.os.mdigs.ui.activity.shop.detail.ShippedActivity;
import com.os.mdigs.utils.StringUtils;

public class ShippedAdapter extends BaseRecycleAdapter<ItemShippedBinding, OrderBean> {
    Context context;

    public ShippedAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemShippedBinding binding, int position, OrderBean orderBean) {
        float fares;
        // A negative freight value counts as zero, so it can never lower the total. For example,
        // oil total 120 with fares -1 gives 120 + 0, while fares 5 gives 125; the sum goes to
        // StringUtils.formatDouble and is followed by 元.
        if (orderBean.getFares_money() < 0) {
            fares = 0;
        } else {
            fares = orderBean.getFares_money();
        }
        binding.tvMoney.setText(StringUtils.formatDouble((orderBean.getOil_send_total_money() + fares)) + "元");

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            }
        });

        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the bind-time position captured by this listener.
                // setOnItemChooseClick must have been called before the button is tapped.
                onItemChooseClick.onItemClick(position, orderBean.getOrder_code());
            }
        });

    }

    /**
     * Host callback for the tvCall button. It stays null until setOnItemChooseClick assigns it.
     */
    OnShipClickListener onItemChooseClick;

    public interface OnShipClickListener {
        void onItemClick(int position, String code);
    }

    public void setOnItemChooseClick(OnShipClickListener onItemChooseClick) {
        this.onItemChooseClick = onItemChooseClick;
    }
}
