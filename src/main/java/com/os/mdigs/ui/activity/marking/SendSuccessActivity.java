/*
 * Hosts the send-success screen that GiveOutCouponsActivity opens after a reply; SendSuccessVM is
 * set as the layout's viewModel.
 */
package com.os.mdigs.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivitySendsuccessBinding;

public class SendSuccessActivity extends BaseActivity {
    SendSuccessVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySendsuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sendsuccess);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new SendSuccessVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
