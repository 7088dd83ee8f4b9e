/*
 * Turns the header toolbar into the action bar with an up arrow and the 交接班报表 title, then passes
 * the intent's "url" and the binding's web view to MyWebview.MyWebview.
 */
package com.os.mdigs.ui.activity.remind.shifts;

import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityShiftsDetailBinding;

import java.lang.ref.WeakReference;

/**
 * Shift report page: the web report whose address the list row passes in the "url" extra.
 */
public class ShiftsDetailVM {

    private ActivityShiftsDetailBinding binding;
    private WeakReference<ShiftsDetailActivity> activity;
    private String url;

    public ShiftsDetailVM(ShiftsDetailActivity activity, ActivityShiftsDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The toolbar's own title is blanked so only the header's text view shows the name.
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("交接班报表");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls keep this order.
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        url = activity.get().getIntent().getStringExtra("url");
        MyWebview.MyWebview(activity.get(), binding.shiftsWebview, url);
    }
}
