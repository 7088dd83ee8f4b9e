/*
 * Opens the purchase-again screen: after handing itself to ActivityManager it inflates
 * activity_purchase_again via data binding and sets a PurchaseAgainVM built from itself and that
 * binding.
 */
package com.os.mdigs.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPurchaseAgainBinding;

public class PurchaseAgainActivity extends BaseActivity {

    PurchaseAgainVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseAgainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_again);
        viewModel = new PurchaseAgainVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
