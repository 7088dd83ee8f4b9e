/*
 * Binds activity_about_us and passes this activity and the binding to AboutUsVM, which drives the
 * screen; the activity keeps no other state.
 */
package com.os.mdigs.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityAboutUsBinding;

/**
 * 关于我们: the app version.
 */
public class AboutUsActivity extends BaseActivity {

    AboutUsVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        viewModel = new AboutUsVM(this, binding);
        // onCreate ends here; the activity loads nothing itself.
        binding.setViewModel(viewModel);
    }
}
