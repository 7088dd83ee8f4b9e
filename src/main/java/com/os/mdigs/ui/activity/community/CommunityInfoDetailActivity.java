/*
 * Hosts the article detail screen; CommunityInfoDetailVM does all the work, including the network
 * request, from its constructor.
 */
package com.os.mdigs.ui.activity.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityCommunityInfoDetailBinding;

/**
 * The community article of the "info_code" extra.
 */
public class CommunityInfoDetailActivity extends BaseActivity {

    CommunityInfoDetailVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityCommunityInfoDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_info_detail);
        // Construction starts the fetch, so the layout must be set first: the view model reads
        // binding.header and binding.webview at once.
        viewModel = new CommunityInfoDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
