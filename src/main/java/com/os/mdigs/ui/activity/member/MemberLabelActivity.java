/*
 * Binds activity_member_label and delegates to MemberLabelVM, which receives this activity and the
 * binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMemberLabelBinding;

public class MemberLabelActivity extends BaseActivity {

    MemberLabelVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberLabelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_label);
        // The view model receives the activity as well as the binding, so it can reach the
        // launching intent and start other screens.
        viewModel = new MemberLabelVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
