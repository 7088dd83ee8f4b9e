package com.os.mdigs.ui.activity.shop;

import android.content.Intent;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.databinding.ActivityPurchaseSuccessBinding;
import com.os.mdigs.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mdigs.view.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Backs the page shown after an order is placed: it opens the new order, whose code comes in the
 * "code" extra, or goes back.
 */
public class PurchaseSuccessVM {

    private WeakReference<PurchaseSuccessActivity> activity;
    ActivityPurchaseSuccessBinding binding;
    private String code;

    public PurchaseSuccessVM(PurchaseSuccessActivity activity, ActivityPurchaseSuccessBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setStatusBarMode(activity.get(), true, R.color.white);
        // Read once here and forwarded unchanged when the order is opened; it is null if the extra
        // is missing.
        code = activity.get().getIntent().getStringExtra("code");
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("下单成功");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order:
                // A new order waits for confirmation, so it opens in the pending detail screen.
                Intent intent = new Intent(activity.get(), PendingPaymentActivity.class);
                intent.putExtra("code", code);
                activity.get().startActivity(intent);
                // This page finishes after starting the detail screen, so going back from the
                // order skips it.
                activity.get().finish();
                break;
            case R.id.bt_back:
                // Back simply closes this page; the order form already finished itself after
                // placing the order.
                activity.get().finish();
                break;
        }
    }
}
