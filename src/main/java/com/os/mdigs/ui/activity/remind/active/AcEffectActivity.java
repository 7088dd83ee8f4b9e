/*
 * Binds activity_ac_effect and delegates the screen to AcEffectVM, which is created with this
 * activity and the binding.
 */
package com.os.mdigs.ui.activity.remind.active;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityAcEffectBinding;

/**
 * 活动效果: the campaign effect screen.
 */
public class AcEffectActivity extends BaseActivity {

    AcEffectVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAcEffectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_effect);
        viewModel = new AcEffectVM(this, binding);
        // The binding gets the view model only after the view model already holds the binding, so
        // each can reach the other.
        binding.setViewModel(viewModel);
    }
}
