/*
 * Creates the stored-value detail screen: it hands itself to ActivityManager, inflates
 * activity_storage_detail with data binding, then builds a StorageDetailVM from itself and the
 * binding and assigns it to the layout's viewModel.
 */
package com.os.mdigs.ui.activity.remind.storage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStorageDetailBinding;

/**
 * 储值汇总: the day's stored-value page of the "url" extra.
 */
public class StorageDetailActivity extends BaseActivity {

    StorageDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStorageDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_storage_detail);
        viewModel = new StorageDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
