/*
 * Builds the detail-summary menu screen. The constructor makes the toolbar the action bar with an
 * up arrow. onClick maps each of four menu views to its own detail activity, started with a plain
 * intent that carries no extras. Any other view id falls through the switch and does nothing.
 */
package com.os.mdigs.ui.activity.more;

import android.content.Intent;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.databinding.ActivityDetailBinding;
import com.os.mdigs.ui.activity.more.detail.FuelManCashierActivity;
import com.os.mdigs.ui.activity.more.detail.MemberCoastActivity;
import com.os.mdigs.ui.activity.more.detail.MemberPointActivity;
import com.os.mdigs.ui.activity.more.detail.SystemCashierActivity;

import java.lang.ref.WeakReference;

public class DetailAccountVM {

    /**
     * Weak, so this view model does not keep a finished activity reachable.
     */
    WeakReference<DetailAccountActivity> activity;

    ActivityDetailBinding binding;

    public DetailAccountVM(DetailAccountActivity activity, ActivityDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("明细汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Meant to be bound as the click handler of the four menu views; each case builds a new
     * explicit intent from the current activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sys_cashier:
                Intent intent = new Intent(activity.get(), SystemCashierActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.fuel_man_cashier:
                Intent intent1 = new Intent(activity.get(), FuelManCashierActivity.class);
                activity.get().startActivity(intent1);
                break;
            case R.id.member_point:
                Intent intent2 = new Intent(activity.get(), MemberPointActivity.class);
                activity.get().startActivity(intent2);
                break;
            case R.id.member_coast:
                Intent intent3 = new Intent(activity.get(), MemberCoastActivity.class);
                activity.get().startActivity(intent3);
                break;
        }
    }
}
