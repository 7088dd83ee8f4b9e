/*
 * Hosts the activity_shop_list screen: the binding goes to ShopListVM, which is then set as the
 * layout's viewModel.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityShopListBinding;

/**
 * 切换油站: 选中的油站以结果码 1001 返回.
 */
public class ShopListActivity extends BaseActivity {
    ShopListVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityShopListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_list);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new ShopListVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
