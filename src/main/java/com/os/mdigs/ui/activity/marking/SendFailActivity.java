/*
 * Hosts the send-failure screen: the binding goes to SendFailVM, which is set as the layout's
 * viewModel and also receives a click.
 */
package com.os.mdigs.ui.activity.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivitySendfailBinding;

public class SendFailActivity extends BaseActivity {
    SendFailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySendfailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sendfail);
        viewModel = new SendFailVM(this, binding);
        binding.setViewModel(viewModel);
        // Clicks on the failRecharge view go to viewModel.onClick, wired in code once the view
        // model exists.
        binding.failRecharge.setOnClickListener(viewModel::onClick);
    }
}
