/*
 * Binds activity_ac_summary and leaves the summary to AcSummaryVM, which receives this activity
 * and the binding.
 */
package com.os.mdigs.ui.activity.remind.active;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityAcSummaryBinding;

/**
 * 活动总结: the campaign summary screen.
 */
public class AcSummaryActivity extends BaseActivity {

    AcSummaryVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAcSummaryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_summary);
        viewModel = new AcSummaryVM(this, binding);
        // Last step of onCreate; the activity starts no load of its own and overrides no other
        // callbacks.
        binding.setViewModel(viewModel);
    }
}
