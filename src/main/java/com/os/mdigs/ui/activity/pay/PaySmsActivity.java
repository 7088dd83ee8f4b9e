/*
 * Binds activity_pay_sms and leaves the whole screen to PaySmsVM, which receives this activity and
 * the binding.
 */
package com.os.mdigs.ui.activity.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPaySmsBinding;

public class PaySmsActivity extends BaseActivity {
    PaySmsVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPaySmsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_sms);
        viewModel = new PaySmsVM(this, binding);
        // onCreate ends here; the activity adds no further callbacks of its own.
        binding.setViewModel(viewModel);
    }
}
