/*
 * Sets up the member-activity screen's toolbar: it blanks the toolbar's own title, puts the
 * heading in the header title view, and installs the toolbar as the action bar with an up arrow,
 * holding the activity weakly.
 */
package com.os.mdigs.ui.activity.remind.active;

import com.os.mdigs.databinding.ActivityAcMemberBinding;

import java.lang.ref.WeakReference;

public class AcMemberVM {

    private WeakReference<AcMemberActivity> activity;
    private ActivityAcMemberBinding binding;

    public AcMemberVM(AcMemberActivity activity, ActivityAcMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
