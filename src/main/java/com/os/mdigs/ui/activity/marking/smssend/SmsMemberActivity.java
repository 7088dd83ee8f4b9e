/*
 * Shows activity_sms_member through data binding and leaves every action to SmsMemberVM, which is
 * built from this activity and the binding; unlike StationSmsMemberActivity, it calls no
 * initHandler and forwards no activity results.
 */
package com.os.mdigs.ui.activity.marking.smssend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivitySmsMemberBinding;

public class SmsMemberActivity extends BaseActivity {
    SmsMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySmsMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_member);
        viewModel = new SmsMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
