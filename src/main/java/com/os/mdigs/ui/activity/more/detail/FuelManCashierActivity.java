/*
 * Binds activity_detail_fuel_cashier and delegates the screen to FuelManCashierVM, which is built
 * from this activity and the binding.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityDetailFuelCashierBinding;

/**
 * 加油员收银明细: one tab per fuel attendant.
 */
public class FuelManCashierActivity extends BaseActivity {

    FuelManCashierVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailFuelCashierBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_fuel_cashier);
        viewModel = new FuelManCashierVM(this, binding);
        // Makes the view model visible to the layout's binding expressions; the activity starts no
        // request itself.
        binding.setViewModel(viewModel);
    }
}
