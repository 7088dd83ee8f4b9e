/*
 * Opens the unshipped-order detail screen: it registers with ActivityManager, sets the
 * activity_unshipped layout through data binding, builds UnShippedVM from this activity and the
 * binding, and binds that view model to the layout as viewModel.
 */
package com.os.mdigs.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityUnshippedBinding;

public class UnShippedActivity extends BaseActivity {

    UnShippedVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityUnshippedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unshipped);
        viewModel = new UnShippedVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
