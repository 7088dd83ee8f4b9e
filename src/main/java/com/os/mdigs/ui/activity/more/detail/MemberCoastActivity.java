/*
 * Binds activity_detail_member_coast and leaves the list to MemberCoastVM, which is created with
 * this activity and the binding.
 */
package com.os.mdigs.ui.activity.more.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityDetailMemberCoastBinding;


/**
 * 会员消费明细: the members' spending list.
 */
public class MemberCoastActivity extends BaseActivity {

    /**
     * The activity's single field; it is written once in onCreate and not read again in this
     * class.
     */
    MemberCoastVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityDetailMemberCoastBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_member_coast);
        viewModel = new MemberCoastVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
