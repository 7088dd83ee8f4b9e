/*
 * Binds activity_choose_member and gives the whole screen to ChooseMemberVM; the activity adds no
 * callbacks of its own.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityChooseMemberBinding;

public class ChooseMemberActivity extends BaseActivity {

    ChooseMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityChooseMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_member);
        viewModel = new ChooseMemberVM(this, binding);
        // The binding goes into the view model and the view model into the binding, so each can
        // reach the other.
        binding.setViewModel(viewModel);
    }
}
