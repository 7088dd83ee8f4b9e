/*
 * Binds activity_station_smsmember and hands the screen to StationSmsMemberVM, which is created
 * with this activity and the binding.
 */
package com.os.mdigs.ui.activity.marking.smssend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStationSmsmemberBinding;

public class StationSmsMemberActivity extends BaseActivity {
    StationSmsMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationSmsmemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_smsmember);
        viewModel = new StationSmsMemberVM(this, binding);
        binding.setViewModel(viewModel);
        // initHandler runs only after setViewModel, so whatever it starts finds the view model
        // already attached to the layout binding.
        viewModel.initHandler();
    }
}
