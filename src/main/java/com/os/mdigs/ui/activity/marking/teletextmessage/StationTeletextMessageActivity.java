/*
 * Thin host for StationTeletextMessageVM: it binds activity_station_teletext, gives the view model
 * this activity and the binding, calls initHandler, and forwards activity and permission results
 * unchanged.
 */
package com.os.mdigs.ui.activity.marking.teletextmessage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStationTeletextBinding;

public class StationTeletextMessageActivity extends BaseActivity {
    StationTeletextMessageVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationTeletextBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_teletext);
        viewModel = new StationTeletextMessageVM(this, binding);
        binding.setViewModel(viewModel);
        viewModel.initHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no filtering here: every request code, result code and possibly null data
        // intent reaches the view model, which must tell its own requests apart.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view model's method is named onRequestPermissionResult, without the s, and it gets
        // the same arrays.
        viewModel.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
