/*
 * Sets up the oil tank stock detail screen: the activity is handed to ActivityManager,
 * activity_oil_detail is inflated with data binding, and an OilDetailVM built from the activity
 * and binding becomes the layout's viewModel.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityOilDetailBinding;

/**
 * 油罐库存: the oil tank stock page of the "url" extra.
 */
public class OilDetailActivity extends BaseActivity {

    OilDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityOilDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_oil_detail);
        viewModel = new OilDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
