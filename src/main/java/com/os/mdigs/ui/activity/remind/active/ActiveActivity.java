/*
 * Binds activity_active and delegates the list to ActiveVM, which is created with this activity
 * and the binding.
 */
package com.os.mdigs.ui.activity.remind.active;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityActiveBinding;


/**
 * 活动: the campaign list.
 */
public class ActiveActivity extends BaseActivity {

    /**
     * The activity's only state; it is assigned in onCreate and not read again in this class.
     */
    ActiveVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityActiveBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_active);
        viewModel = new ActiveVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
