/*
 * Binds activity_click_member_num and delegates to ClickMemberNumVM; unlike ClickMemberActivity,
 * it passes one kind of activity result back to the view model.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityClickMemberNumBinding;

public class ClickMemberNumActivity extends BaseActivity {

    /**
     * Set once in onCreate and used again by onActivityResult, which relies on onCreate having run
     * first.
     */
    ClickMemberNumVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityClickMemberNumBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_click_member_num);
        viewModel = new ClickMemberNumVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchActivity answers request 1 with result 1; backing out of it brings no data.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            // Any other request or result code, including a cancel, stops here and never reaches
            // the view model.
            viewModel.onResult(data);
        }
    }
}
