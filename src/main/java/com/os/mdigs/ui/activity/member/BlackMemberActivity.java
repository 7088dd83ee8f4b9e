package com.os.mdigs.ui.activity.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityBlackMemberBinding;

/**
 * Hosts BlackMemberVM, triggers its first load and passes search results back to it.
 */
public class BlackMemberActivity extends BaseActivity {

    BlackMemberVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityBlackMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_black_member);
        // The view model gets the binding before setViewModel, so its constructor cannot rely on
        // the layout's viewModel variable.
        viewModel = new BlackMemberVM(this, binding);
        binding.setViewModel(viewModel);
        // The view model shows its dialog but leaves the first load to the screen.
        viewModel.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchActivity answers request 1 with result 1; backing out of it brings no data.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            viewModel.onResult(data);
        }
    }
}
