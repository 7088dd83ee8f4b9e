/*
 * Binds activity_detail_member_point and delegates both tabs to MemberPointVM, which receives this
 * activity and the binding.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityDetailMemberPointBinding;

/**
 * 会员积分明细: the points gained and spent, one tab each.
 */
public class MemberPointActivity extends BaseActivity {

    MemberPointVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailMemberPointBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_member_point);
        viewModel = new MemberPointVM(this, binding);
        // Last step of onCreate; no callbacks beyond onCreate are overridden, so the view model's
        // constructor must set everything up.
        binding.setViewModel(viewModel);
    }
}
