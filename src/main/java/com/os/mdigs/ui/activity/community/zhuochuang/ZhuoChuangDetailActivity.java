/*
 * Hosts the news article screen: the binding goes to ZhuoChuangDetailVM, which is then set as the
 * layout's viewModel.
 */
package com.os.mdigs.ui.activity.community.zhuochuang;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityZhuochuangDetailBinding;

/**
 * The news article of the "newsId" extra, titled by the "title" extra.
 */
public class ZhuoChuangDetailActivity extends BaseActivity {

    ZhuoChuangDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityZhuochuangDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuochuang_detail);
        // The view model is built with the binding before it is handed to the binding, and this
        // field keeps it for the activity's lifetime.
        viewModel = new ZhuoChuangDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
