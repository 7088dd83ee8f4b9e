/*
 * Builds the shift report detail screen: the data-bound layout is inflated and a ShiftsDetailVM,
 * made from this activity and the binding, is set as its viewModel.
 */
package com.os.mdigs.ui.activity.remind.shifts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityShiftsDetailBinding;

/**
 * The shift report page of the "url" extra.
 */
public class ShiftsDetailActivity extends BaseActivity {

    ShiftsDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShiftsDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shifts_detail);
        // The constructor loads the intent's "url" into this binding's web view right away.
        viewModel = new ShiftsDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
