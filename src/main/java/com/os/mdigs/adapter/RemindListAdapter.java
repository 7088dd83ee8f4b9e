/*
 * Binds each reminder row by its numeric type, which picks the icon drawable, the title text and
 * what a tap does. For types 2, 3, 5 and 6, a tap starts the matching screen through the stored
 * Context, but only when the bean's create_time has text; otherwise it shows the "暂无数据" toast.
 * Type 1 never starts a screen and only toasts. For any other type value this method sets no icon,
 * no title and no click listener.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.os.mdigs.R;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.RemindListBean;
import com.os.mdigs.databinding.ItemRemindListBinding;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mdigs.ui.activity.remind.stock.StockWarningActivity;
import com.os.mdigs.ui.activity.remind.storage.StorageUserActivity;
import com.os.mdigs.utils.ToastUtils;

public class RemindListAdapter extends BaseRecycleAdapter<ItemRemindListBinding, RemindListBean> {

    /**
     * Context used both for toasts and for startActivity. The Intents here add no
     * FLAG_ACTIVITY_NEW_TASK, so an Activity context is expected.
     */
    private Context context;

    public RemindListAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemRemindListBinding binding, int position, RemindListBean remindListBean) {
        // The chain tests getType() in order 1, 2, 3, 5, 6, and at most one branch runs. Type 1
        // with an empty create_time toasts "暂无数据"; with a set create_time it toasts "暂未开放".
        if (remindListBean.getType() == 1) {
            binding.ivRemindType.setBackgroundResource(R.drawable.hd);
            binding.tvTitle.setText("活动");
            binding.getRoot().setOnClickListener(v -> {
                if (TextUtils.isEmpty(remindListBean.getCreate_time())) {
                    ToastUtils.showToast(context, "暂无数据");
                } else {
                    ToastUtils.showToast(context, "暂未开放");
                }

            });

        } else if (remindListBean.getType() == 2) {
            binding.ivRemindType.setBackgroundResource(R.drawable.jjbbb);
            binding.tvTitle.setText("交接班报表");

            // Every branch uses the same gate. TextUtils.isEmpty treats both null and "" as no
            // data, so ShiftsChangeActivity opens only when create_time has text. The Intent
            // carries no extras, so the screen gets nothing from this row.
            binding.getRoot().setOnClickListener(v -> {
                if (TextUtils.isEmpty(remindListBean.getCreate_time())) {
                    ToastUtils.showToast(context, "暂无数据");
                } else {
                    Intent intent = new Intent(context, ShiftsChangeActivity.class);
                    context.startActivity(intent);
                }

            });
        } else if (remindListBean.getType() == 3) {
            binding.ivRemindType.setBackgroundResource(R.drawable.jfdh);
            binding.tvTitle.setText("积分兑换");

            binding.getRoot().setOnClickListener(v -> {
                if (TextUtils.isEmpty(remindListBean.getCreate_time())) {
                    ToastUtils.showToast(context, "暂无数据");
                } else {
                    Intent intent = new Intent(context, IntegralExchangeActivity.class);
                    context.startActivity(intent);
                }

            });
        } else if (remindListBean.getType() == 5) {
            binding.ivRemindType.setBackgroundResource(R.drawable.kcyj);
            binding.tvTitle.setText("库存预警");

            binding.getRoot().setOnClickListener(v -> {
                if (TextUtils.isEmpty(remindListBean.getCreate_time())) {
                    ToastUtils.showToast(context, "暂无数据");
                } else {
                    Intent intent = new Intent(context, StockWarningActivity.class);
                    context.startActivity(intent);
                }

            });
        } else if (remindListBean.getType() == 6) {
            binding.ivRemindType.setBackgroundResource(R.drawable.yhczqk);
            binding.tvTitle.setText("用户储值情况");

            binding.getRoot().setOnClickListener(v -> {
                if (TextUtils.isEmpty(remindListBean.getCreate_time())) {
                    ToastUtils.showToast(context, "暂无数据");
                } else {
                    Intent intent = new Intent(context, StorageUserActivity.class);
                    context.startActivity(intent);
                }

            });
        }

    }
}
