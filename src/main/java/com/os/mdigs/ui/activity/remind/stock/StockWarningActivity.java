/*
 * Sets up the stock warning list: after handing itself to ActivityManager it inflates
 * activity_stock_warning through data binding and stores a StockWarningVM, built from itself and
 * the binding, in the layout's viewModel variable.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStockWarningBinding;


/**
 * 库存预警: the stock warning list.
 */
public class StockWarningActivity extends BaseActivity {

    StockWarningVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStockWarningBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_warning);
        viewModel = new StockWarningVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
