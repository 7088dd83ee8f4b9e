/*
 * Builds the points-exchange list screen: it inflates the data-bound layout, creates an
 * IntegralExchangeVM from itself and the binding, and sets that model as the layout's viewModel.
 */
package com.os.mdigs.ui.activity.remind.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityIntegralExchangeBinding;


/**
 * 积分兑换: the points-exchange reminder list.
 */
public class IntegralExchangeActivity extends BaseActivity {

    IntegralExchangeVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityIntegralExchangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange);
        // Must follow setContentView, because the constructor at once uses this binding for the
        // toolbar, the list and the first request.
        viewModel = new IntegralExchangeVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
