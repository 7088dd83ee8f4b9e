/*
 * Opens the address manager screen: the activity hands itself to ActivityManager, inflates
 * activity_address_manager with data binding, and gives the layout an AddressManagerVM built from
 * the activity and binding.
 */
package com.os.mdigs.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityAddressManagerBinding;

public class AddressManagerActivity extends BaseActivity {

    AddressManagerVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAddressManagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager);
        viewModel = new AddressManagerVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
