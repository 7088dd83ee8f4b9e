/*
 * Hosts the activity_search screen: the binding goes to SearchVM, which is then set as the
 * layout's viewModel.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivitySearchBinding;

/**
 * 搜索: 关键字以结果码 1 返回.
 */
public class SearchActivity extends BaseActivity {
    SearchVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivitySearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new SearchVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
