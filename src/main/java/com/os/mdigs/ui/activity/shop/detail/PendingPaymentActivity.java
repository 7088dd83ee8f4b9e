/*
 * Opens the pending-order detail screen. onCreate registers the activity with ActivityManager,
 * which PendingPaymentVM uses to close it after back or a successful cancel, sets the layout
 * through data binding, builds the view model, which starts loading at once, and binds it as
 * viewModel.
 */
package com.os.mdigs.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPendingPaymentBinding;

public class PendingPaymentActivity extends BaseActivity {

    PendingPaymentVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPendingPaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_payment);
        viewModel = new PendingPaymentVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
