/*
 * Binds activity_station_memberlabel and gives the screen to StationMemberLabelVM, which receives
 * this activity and the binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStationMemberlabelBinding;

public class StationMemberLabelActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; no other method in this class uses it, and no initHandler call is
     * made on it.
     */
    StationMemberLabelVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationMemberlabelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_memberlabel);
        viewModel = new StationMemberLabelVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
