/*
 * Binds activity_click_member and leaves all behaviour to ClickMemberVM, which is built from this
 * activity and the binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityClickMemberBinding;

public class ClickMemberActivity extends BaseActivity {

    ClickMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityClickMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_click_member);
        // The view model is created before setViewModel, so it already holds the binding when the
        // layout receives it.
        viewModel = new ClickMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
