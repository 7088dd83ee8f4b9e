/*
 * Opens the completed-order screen: the activity hands itself to ActivityManager, inflates
 * activity_completed with data binding and assigns a CompletedVM built from itself and the
 * binding.
 */
package com.os.mdigs.ui.activity.shop.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityCompletedBinding;

public class CompletedActivity extends BaseActivity {

    CompletedVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCompletedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_completed);
        viewModel = new CompletedVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
