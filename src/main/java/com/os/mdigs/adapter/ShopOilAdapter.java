/*
 * Makes each oil product row start PurchaseOrderActivity on tap. It passes the product's display
 * name, shop code, favourable price and shown price as extras. It sets no view content itself.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.shop.OilListBean;
import com.os.mdigs.databinding.ItemShopOilBinding;
import com.os.mdigs.ui.activity.shop.PurchaseOrderActivity;

public class ShopOilAdapter extends BaseRecycleAdapter<ItemShopOilBinding, OilListBean> {
    Context context;

    public ShopOilAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }


    @Override
    protected void getItemView(ItemShopOilBinding binding, int position, OilListBean oilListBean) {
        binding.getRoot().setOnClickListener(view -> {
            // The extras are read from the bean on tap, under the keys name, oil_shop_code,
            // oil_favourable_price and oil_show_price.
            Intent intent = new Intent(context, PurchaseOrderActivity.class);
            intent.putExtra("name", oilListBean.getOil_show_name());
            intent.putExtra("oil_shop_code", oilListBean.getOil_shop_code());
            intent.putExtra("oil_favourable_price", oilListBean.getOil_favourable_price_money());
            intent.putExtra("oil_show_price", oilListBean.getOil_show_price_money());
            context.startActivity(intent);
        });
    }
}
