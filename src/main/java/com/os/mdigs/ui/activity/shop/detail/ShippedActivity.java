/*
 * Hosts the shipped-order detail screen. onCreate registers the activity with ActivityManager,
 * which ShippedVM's back buttons use to close it, sets the layout through data binding, builds the
 * view model, which starts loading immediately, and binds it as viewModel.
 */
package com.os.mdigs.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityShippedBinding;

public class ShippedActivity extends BaseActivity {

    ShippedVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShippedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shipped);
        viewModel = new ShippedVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
