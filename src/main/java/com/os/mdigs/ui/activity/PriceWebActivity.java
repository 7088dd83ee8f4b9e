/*
 * Hosts the activity_priceweb screen: the binding goes to PriceWebVM, which is then set as the
 * layout's viewModel.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPricewebBinding;

/**
 * 营业汇总网页.
 */
public class PriceWebActivity extends BaseActivity {
    PriceWebVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPricewebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_priceweb);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new PriceWebVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
