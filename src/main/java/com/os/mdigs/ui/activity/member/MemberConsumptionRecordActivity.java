/*
 * Binds activity_member_consumption_record and hands the screen to MemberConsumptionRecordVM,
 * which gets this activity and the binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMemberConsumptionRecordBinding;

public class MemberConsumptionRecordActivity extends BaseActivity {

    /**
     * Written only in onCreate; the activity forwards no later callbacks to it, so it works from
     * its constructor arguments alone.
     */
    MemberConsumptionRecordVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberConsumptionRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_consumption_record);
        viewModel = new MemberConsumptionRecordVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
