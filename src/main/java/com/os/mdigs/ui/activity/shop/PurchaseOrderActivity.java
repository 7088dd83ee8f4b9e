/*
 * Builds the order form screen by inflating its data-bound layout and attaching a PurchaseOrderVM
 * made from this activity and the binding.
 */
package com.os.mdigs.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPurchaseOrderBinding;

public class PurchaseOrderActivity extends BaseActivity {

    PurchaseOrderVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_order);
        // The constructor reads the product extras, sets up the amount watcher and requests the
        // address at once, so the binding must already exist.
        viewModel = new PurchaseOrderVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
