/*
 * Builds the goods stock detail screen: after the base onCreate it hands itself to
 * ActivityManager, inflates activity_goods_detail through data binding, and sets a GoodsDetailVM
 * made from itself and that binding as the layout's viewModel.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityGoodsDetailBinding;

/**
 * 便利店库存: the goods stock page of the "url" extra.
 */
public class GoodsDetailActivity extends BaseActivity {

    GoodsDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityGoodsDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        viewModel = new GoodsDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
