/*
 * Binds activity_teletext_message and delegates to TeletextMessageVM, which is built from this
 * activity and the binding; unlike the station version it calls no initHandler, but it forwards
 * the same two callbacks.
 */
package com.os.mdigs.ui.activity.marking.teletextmessage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityTeletextMessageBinding;

public class TeletextMessageActivity extends BaseActivity {
    TeletextMessageVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityTeletextMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_teletext_message);
        viewModel = new TeletextMessageVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including cancelled ones and those with null data, goes to the view model
        // unfiltered, so it must match its own request codes.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers pass through to onRequestPermissionResult, singular, after the base
        // class has seen them.
        viewModel.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
