/*
 * Creates the stored-value reminder list screen by handing itself to ActivityManager, inflating
 * activity_storage_user with data binding and assigning a StorageUserVM, made from itself and that
 * binding, to the layout.
 */
package com.os.mdigs.ui.activity.remind.storage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStorageUserBinding;


/**
 * 用户储值情况: the stored-value reminder list.
 */
public class StorageUserActivity extends BaseActivity {

    StorageUserVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStorageUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_storage_user);
        viewModel = new StorageUserVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
