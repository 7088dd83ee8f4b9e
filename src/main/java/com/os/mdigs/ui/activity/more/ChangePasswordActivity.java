/*
 * Binds activity_more_change_password and leaves the whole form to ChangePasswordVM, which holds
 * this activity and the binding.
 */
package com.os.mdigs.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMoreChangePasswordBinding;

/**
 * 修改密码: changes the logged-in user's password; the view model closes it on success.
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; nothing else in this class reads it, and no result or menu
     * callbacks are overridden here.
     */
    ChangePasswordVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMoreChangePasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_more_change_password);
        viewModel = new ChangePasswordVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
