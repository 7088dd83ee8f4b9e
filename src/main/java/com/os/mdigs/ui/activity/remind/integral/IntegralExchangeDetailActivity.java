/*
 * Builds the points-exchange detail screen by inflating its data-bound layout and attaching an
 * IntegralExchangeDetailVM made from this activity and the binding.
 */
package com.os.mdigs.ui.activity.remind.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityIntegralExchangeDetailBinding;

/**
 * The points-exchange detail page of the "url" extra.
 */
public class IntegralExchangeDetailActivity extends BaseActivity {

    IntegralExchangeDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityIntegralExchangeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange_detail);
        // The constructor reads the intent's "url" extra and loads it into the binding's web view,
        // so the layout must already be set.
        viewModel = new IntegralExchangeDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
