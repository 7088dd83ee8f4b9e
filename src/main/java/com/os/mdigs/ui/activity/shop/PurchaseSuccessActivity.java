/*
 * Builds the order success screen: it inflates the data-bound layout and sets a PurchaseSuccessVM,
 * which reads the intent's "code" extra and sets the toolbar in its constructor, as the layout's
 * viewModel.
 */
package com.os.mdigs.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityPurchaseSuccessBinding;

public class PurchaseSuccessActivity extends BaseActivity {

    PurchaseSuccessVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_success);
        viewModel = new PurchaseSuccessVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
