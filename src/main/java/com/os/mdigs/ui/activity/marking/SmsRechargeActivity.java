/*
 * Hosts the SMS recharge screen with SmsRechargeVM as the layout's viewModel, and tells the view
 * model each time the screen resumes.
 */
package com.os.mdigs.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMarkingSmsRechargeBinding;

public class SmsRechargeActivity extends BaseActivity {
    SmsRechargeVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMarkingSmsRechargeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_marking_sms_recharge);
        viewModel = new SmsRechargeVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base class's onResume, on the first showing and on every return to this
        // screen.
        viewModel.onResume();
    }
}
