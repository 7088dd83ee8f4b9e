package com.os.mdigs.ui.activity.remind.integral;

import android.view.View;

import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityIntegralExchangeDetailBinding;

import java.lang.ref.WeakReference;

/**
 * Points-exchange detail: the web page whose address the list row passes in the "url" extra. The
 * page has no card menu, so the header's menu button is hidden.
 */
public class IntegralExchangeDetailVM {

    private ActivityIntegralExchangeDetailBinding binding;
    private WeakReference<IntegralExchangeDetailActivity> activity;
    private String url;

    public IntegralExchangeDetailVM(IntegralExchangeDetailActivity activity, ActivityIntegralExchangeDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.jfToolbar.setTitle("");
        binding.header.titlejf.setText("积分兑换");
        // The toolbar must be installed as the support action bar before getSupportActionBar() on
        // the next line can return it.
        activity.get().setSupportActionBar(binding.header.jfToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.header.jfmenu.setVisibility(View.GONE);

        // The extra goes to MyWebview unchecked; getStringExtra gives null when the row did not
        // pass it.
        url = activity.get().getIntent().getStringExtra("url");
        MyWebview.MyWebview(activity.get(), binding.integralDetailWebview, url);
    }
}
