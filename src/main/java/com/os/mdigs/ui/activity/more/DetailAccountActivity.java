/*
 * Binds activity_detail and passes this activity and the binding to DetailAccountVM, which handles
 * every entry on the screen.
 */
package com.os.mdigs.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityDetailBinding;

/**
 * 明细汇总: the entries of the four detail lists.
 */
public class DetailAccountActivity extends BaseActivity {

    /**
     * The only field; it is set in onCreate and not read again in this class.
     */
    DetailAccountVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        viewModel = new DetailAccountVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
