/*
 * Lists orders and picks a row layout from each order's status. getItemViewType returns the
 * status, onCreateViewHolder maps it to a layout, and getItemView wires the row by its binding
 * class. Pending-payment, unshipped, shipped and completed rows show an amount and open their
 * detail screen with the order code under "code". Failure and cancel rows get nothing from
 * getItemView. Cancel and call taps go to listeners that setCancelClick and setShipClick must
 * install before the first tap.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mdigs.bean.shop.OrderBean;
import com.os.mdigs.databinding.ItemCompletedBinding;
import com.os.mdigs.databinding.ItemPendingPaymentBinding;
import com.os.mdigs.databinding.ItemShippedBinding;
import com.os.mdigs.databinding.ItemUbshippedBinding;
import com.os.mdigs.ui.activity.shop.PurchaseAgainActivity;
import com.os.mdigs.ui.activity.shop.detail.CompletedActivity;
import com.os.mdigs.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mdigs.ui.activity.shop.detail.ShippedActivity;
import com.os.mdigs.ui.activity.shop.detail.UnShippedActivity;
import com.os.mdigs.utils.StringUtils;

public class AllOrderAdapter extends BaseRecycleAdapter<ViewDataBinding, OrderBean> {
    Context context;
    /**
     * Gets cancel taps from pending-payment and unshipped rows. It stays null until setCancelClick
     * is called.
     */
    OnCancelClickListener onItemCancelClick;
    /**
     * Gets taps on the call control of shipped rows. It stays null until setShipClick is called.
     */
    OnShipClickListener onShipClick;

    public AllOrderAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ViewDataBinding binding, int position, OrderBean orderBean) {
        if (binding instanceof ItemPendingPaymentBinding ) {
            // The amount shown is the oil send total plus the fares, with negative fares counted
            // as 0. For example, a total of 100.5 with fares of -1 formats 100.5, and fares of 8
            // format 108.5, each followed by 元. The other three row kinds repeat this calculation.
            float fares = (orderBean.getFares_money() < 0) ? 0 : orderBean.getFares_money();
            ((ItemPendingPaymentBinding) binding).tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares) + "元");
            ((ItemPendingPaymentBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, PendingPaymentActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemPendingPaymentBinding) binding).tvCancel.setOnClickListener(view ->{
                // The position and order code are those captured when this row was bound.
                onItemCancelClick.onItemClick(position, orderBean.getOrder_code());
            });
        } else if (binding instanceof ItemUbshippedBinding) {
            float fares = (orderBean.getFares_money() < 0)? 0 : orderBean.getFares_money();
            ((ItemUbshippedBinding) binding).tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares) + "元");
            ((ItemUbshippedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, UnShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemUbshippedBinding) binding).tvCancel.setOnClickListener(view ->{
                onItemCancelClick.onItemClick(position, orderBean.getOrder_code());
            });
        } else if (binding instanceof ItemShippedBinding) {
            float fares = (orderBean.getFares_money() < 0)? 0 : orderBean.getFares_money();
            ((ItemShippedBinding) binding).tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+ "元");
             ((ItemShippedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, ShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemShippedBinding) binding).tvCall.setOnClickListener(view ->{
                onShipClick.onItemClick(position, orderBean.getOrder_code());
            });
        }  else if (binding instanceof ItemCompletedBinding) {
            float fares = (orderBean.getFares_money() < 0)? 0 : orderBean.getFares_money();
            ((ItemCompletedBinding) binding).tvMoney.setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+ "元");
            ((ItemCompletedBinding) binding).tvMessage.setVisibility(View.GONE);
            ((ItemCompletedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, CompletedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });
            ((ItemCompletedBinding) binding).tvBuy.setOnClickListener(view ->{
                Intent intent = new Intent(context, PurchaseAgainActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order status itself is the view type, so each status keeps its own holder pool.
        return mObservableList.get(position).getOrder_status();

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder<ViewDataBinding> holder;
        // Statuses 1 to 6 each get their own layout. Any other status falls back to the completed
        // layout, so getItemView wires it exactly like a completed order.
        switch (viewType) {
            //待付款
            case 1:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_pending_payment);
                break;
            //待发货
            case 2:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_ubshipped);
                break;
            //待签收
            case 3:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_shipped);
                break;
            //已完成
            case 4:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_completed);
                break;
            //交易失败
            case 5:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_failure);
                break;
            //交易取消
            case 6:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_cancel);
                break;
             default:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_completed);
                break;
        }
        return holder;
    }

    /**
     * Must be called before a pending-payment or unshipped row's cancel control is tapped.
     */
    public void setCancelClick(OnCancelClickListener onItemCancelClick) {
        this.onItemCancelClick = onItemCancelClick;
    }

    /**
     * Must be called before a shipped row's call control is tapped.
     */
    public void setShipClick(OnShipClickListener onShipClick) {
        this.onShipClick = onShipClick;
    }

    /**
     * Both callbacks receive the row position and the order code of the tapped row.
     */
    public interface OnCancelClickListener {
        void onItemClick(int position, String code);
    }

    public interface OnShipClickListener {
        void onItemClick(int position, String code);
    }
}
