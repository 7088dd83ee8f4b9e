/*
 * Binds activity_ac_member and gives the screen to AcMemberVM, which is built from this activity
 * and the binding.
 */
package com.os.mdigs.ui.activity.remind.active;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityAcMemberBinding;

/**
 * 会员活动: the member campaign screen.
 */
public class AcMemberActivity extends BaseActivity {

    /**
     * Written once in onCreate; no other method here touches it, and no results are forwarded to
     * it.
     */
    AcMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAcMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_member);
        viewModel = new AcMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
