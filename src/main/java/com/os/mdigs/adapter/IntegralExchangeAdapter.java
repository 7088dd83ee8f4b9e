/*
 * Shows points-exchange records as images and opens a web detail page on tap. Each bind logs the
 * bean as JSON and loads its cover with Glide. The tap builds a URL from
 * Constant.WEBVIEW_BASE_URL, the shop code and the record's datetime, also stores that datetime in
 * the shared Constant.DATETIME, and then starts the detail activity.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.IntegralBean;
import com.os.mdigs.databinding.ItemIntegralExchangeBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeDetailActivity;

public class IntegralExchangeAdapter extends BaseRecycleAdapter<ItemIntegralExchangeBinding, IntegralBean> {
    Context context;
    public IntegralExchangeAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemIntegralExchangeBinding binding, int position, IntegralBean integralBean) {
        // Serializes the whole bean with Gson on every bind and logs it at error level under the
        // tag "list".
        Log.e("list", new Gson().toJson(integralBean));
        Glide.with(context)
                .load(integralBean.getCover())
                .into(binding.integralImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, IntegralExchangeDetailActivity.class);
                // The detail page is identified only by the shop code and this record's datetime,
                // both sent as query parameters.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "score_exchange/exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + integralBean.getDatetime());
                // Stored globally so that other screens can read the datetime of the last record
                // opened.
                Constant.DATETIME=integralBean.getDatetime();
                context.startActivity(intent);
            }
        });
    }
}
