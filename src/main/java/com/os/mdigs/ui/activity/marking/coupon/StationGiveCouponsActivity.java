/*
 * Hosts the station coupon-giving screen, whose logic lives in StationGiveCouponsVM. The view
 * model is built from this activity and its binding, bound, then started with initHandler, and
 * filtered results are passed back to it.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStationGivecouponsBinding;
import com.os.mdigs.global.Constant;

public class StationGiveCouponsActivity extends BaseActivity {
    StationGiveCouponsVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStationGivecouponsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_station_givecoupons);
        viewModel = new StationGiveCouponsVM(this, binding);
        binding.setViewModel(viewModel);
        viewModel.initHandler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item carries its own intent, which Android starts when the tap is not handled in
        // code; ALWAYS pins it to the toolbar.
        menu.add("发放记录").setIntent(new Intent(this, CouponsHistoryActivity.class)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes that both equal INTENT_RESULT_FLAG reach the view model.
        if (requestCode == Constant.INTENT_RESULT_FLAG && resultCode == Constant.INTENT_RESULT_FLAG) {
            viewModel.onResult(data);
        }
    }
}
