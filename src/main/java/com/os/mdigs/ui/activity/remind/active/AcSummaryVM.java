/*
 * Sets up the activity-summary screen's toolbar: it blanks the toolbar's own title, shows the
 * heading in the header title view, and makes the toolbar the action bar with an up arrow, keeping
 * a weak activity reference.
 */
package com.os.mdigs.ui.activity.remind.active;

import com.os.mdigs.databinding.ActivityAcSummaryBinding;

import java.lang.ref.WeakReference;

public class AcSummaryVM {

    private WeakReference<AcSummaryActivity> activity;
    private ActivityAcSummaryBinding binding;

    public AcSummaryVM(AcSummaryActivity activity, ActivityAcSummaryBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动总结");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
