/*
 * Opens the my-order screen: it registers the activity with ActivityManager, sets
 * activity_my_order through data binding, creates MyOrderVM from this activity and the binding,
 * and binds that view model into the layout as viewModel.
 */
package com.os.mdigs.ui.activity.shop.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMyOrderBinding;

public class MyOrderActivity extends BaseActivity {

    MyOrderVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMyOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        viewModel = new MyOrderVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
