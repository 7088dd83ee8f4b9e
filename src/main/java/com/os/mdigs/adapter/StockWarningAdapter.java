/*
 * Binds a stock row. Glide loads the row's picture, and a tap opens OilDetailActivity on the oil
 * stock web page for the current shop.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.StockWarningBean;
import com.os.mdigs.databinding.ItemStockWarningBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.remind.stock.OilDetailActivity;

public class StockWarningAdapter extends BaseRecycleAdapter<ItemStockWarningBinding, StockWarningBean> {
    Context context;

    public StockWarningAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemStockWarningBinding binding, int position, StockWarningBean stockWarningBean) {
        Glide.with(context).load(stockWarningBean.getPicture()).into(binding.stockImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OilDetailActivity.class);
                // The URL uses only global constants and no field of the row's bean, so every row
                // opens the same page: WEBVIEW_BASE_URL + "stock/oil_stock.html?shop_code=" +
                // SHOP_CODE, read at click time.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "stock/oil_stock.html?shop_code=" + Constant.SHOP_CODE);
                context.startActivity(intent);
            }
        });

    }
}
