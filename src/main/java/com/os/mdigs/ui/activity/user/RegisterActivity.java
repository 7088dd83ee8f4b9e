/*
 * Hosts the registration screen: the layout is inflated through data binding and handed to a
 * RegisterVM that validates the form and sends the requests. Create and destroy are forwarded to
 * the send-code view so its state follows the activity.
 */
package com.os.mdigs.ui.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityRegisterBinding;

/**
 * 注册.
 */
public class RegisterActivity extends BaseActivity {
    ActivityRegisterBinding binding;
    RegisterVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with ActivityManager so RegisterVM can close this screen by class after a
        // successful sign-up.
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewModel = new RegisterVM(this, binding);
        binding.setViewModel(viewModel);
        binding.sendCode.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        binding.sendCode.onDestroy();
        super.onDestroy();
    }
}
