/*
 * Binds activity_member_operate and hands the screen to MemberOperateVM, which is built from this
 * activity and the binding; the activity keeps no other state.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMemberOperateBinding;

public class MemberOperateActivity extends BaseActivity {

    MemberOperateVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberOperateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_operate);
        viewModel = new MemberOperateVM(this, binding);
        // This is the last step of onCreate; the activity overrides no result or permission
        // callbacks.
        binding.setViewModel(viewModel);
    }
}
