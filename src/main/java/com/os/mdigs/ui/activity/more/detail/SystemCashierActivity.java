/*
 * Binds activity_detail_system_cashier and hands the records to SystemCashierVM, which is built
 * from this activity and the binding.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityDetailSystemCashierBinding;


/**
 * 收银记录明细: the cash-register records, expandable.
 */
public class SystemCashierActivity extends BaseActivity {

    /**
     * Set only in onCreate; the activity overrides no result, permission or menu callbacks, so it
     * relies on the view model for all behaviour.
     */
    SystemCashierVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailSystemCashierBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_system_cashier);
        viewModel = new SystemCashierVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
