/*
 * Hosts the station-side member picker: it binds activity_station_choosemember and delegates to
 * StationChooseMemberVM, built from this activity and the binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStationChoosememberBinding;

public class StationChooseMemberActivity extends BaseActivity {

    /**
     * Set only in onCreate; unlike StationSmsMemberActivity, no initHandler call follows its
     * creation.
     */
    StationChooseMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationChoosememberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_choosemember);
        viewModel = new StationChooseMemberVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
