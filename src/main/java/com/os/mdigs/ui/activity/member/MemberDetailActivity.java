/*
 * Binds activity_member_detail and delegates everything to MemberDetailVM, which is created with
 * this activity and the binding.
 */
package com.os.mdigs.ui.activity.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMemberDetailBinding;

public class MemberDetailActivity extends BaseActivity {

    MemberDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityMemberDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail);
        viewModel = new MemberDetailVM(this, binding);
        // Exposes the view model to the layout's binding expressions; onCreate ends here, and the
        // activity starts no load itself.
        binding.setViewModel(viewModel);
    }
}
