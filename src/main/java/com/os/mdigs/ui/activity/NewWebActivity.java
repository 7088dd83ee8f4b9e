/*
 * Hosts the activity_new_web screen: the binding goes to NewWebVM, which is then set as the
 * layout's viewModel.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityNewWebBinding;

/**
 * 油站数据页: 折叠头部、自动滚动卡片、上拉下一页网页.
 */
public class NewWebActivity extends BaseActivity {
    NewWebVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityNewWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_web);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new NewWebVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
