/*
 * Builds the shift-change report list screen by inflating its data-bound layout, creating a
 * ShiftsChangeVM from this activity and the binding, and binding that model to the layout.
 */
package com.os.mdigs.ui.activity.remind.shifts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityShiftsChangeBinding;


/**
 * 交接班报表: the shift-change report list.
 */
public class ShiftsChangeActivity extends BaseActivity {

    ShiftsChangeVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShiftsChangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shifts_change);
        // Needs the content view first, since the constructor starts the list setup and request at
        // once.
        viewModel = new ShiftsChangeVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
