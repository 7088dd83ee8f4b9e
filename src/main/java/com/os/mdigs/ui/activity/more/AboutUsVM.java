package com.os.mdigs.ui.activity.more;

import com.os.mdigs.databinding.ActivityAboutUsBinding;
import com.os.mdigs.utils.MobileUtils;

import java.lang.ref.WeakReference;

public class AboutUsVM {

    /**
     * Held weakly so this view model does not keep the activity reachable.
     */
    WeakReference<AboutUsActivity> activity;

    ActivityAboutUsBinding binding;

    public AboutUsVM(AboutUsActivity activity, ActivityAboutUsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("关于我们");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.version.setText("v" + MobileUtils.getVersionName(activity.get()) + "   Copyright © 2016-2017");
        binding.versionab.setText("v" + MobileUtils.getVersionName(activity.get()));
    }

}
