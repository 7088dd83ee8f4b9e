/*
 * Hosts the coupon picker; GiveOutCouponsActivity opens it for a result and reads a "coupons" list
 * from the returned Intent.
 */
package com.os.mdigs.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityChooseCouponBinding;

public class ChooseCouponActivity extends BaseActivity {
    ChooseCouponVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityChooseCouponBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_coupon);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new ChooseCouponVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
