/*
 * Sets up the activity-effect screen's toolbar: it blanks the toolbar's own title, shows the
 * heading in the header title view, and installs the toolbar as the action bar with an up arrow,
 * keeping the activity weakly.
 */
package com.os.mdigs.ui.activity.remind.active;

import com.os.mdigs.databinding.ActivityAcEffectBinding;

import java.lang.ref.WeakReference;

public class AcEffectVM {

    private WeakReference<AcEffectActivity> activity;
    private ActivityAcEffectBinding binding;

    public AcEffectVM(AcEffectActivity activity, ActivityAcEffectBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动效果");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
