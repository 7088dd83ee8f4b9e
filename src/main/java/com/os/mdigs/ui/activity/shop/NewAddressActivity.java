/*
 * Opens the new address screen by handing itself to ActivityManager, inflating
 * activity_new_address through data binding and setting a NewAddressVM, made from itself and the
 * binding, as viewModel.
 */
package com.os.mdigs.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityNewAddressBinding;

public class NewAddressActivity extends BaseActivity {

    NewAddressVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNewAddressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        viewModel = new NewAddressVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
