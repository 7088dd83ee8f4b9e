/*
 * Binds a stored-value row. Glide loads the row's picture, and a tap opens StorageDetailActivity
 * on a day_stored web page covering the whole day given by the row's date_time, for the current
 * shop.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.StorageUserBean;
import com.os.mdigs.databinding.ItemStorageUserBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.remind.storage.StorageDetailActivity;

public class StorageUserAdapter extends BaseRecycleAdapter<ItemStorageUserBinding, StorageUserBean> {
    Context context;

    public StorageUserAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemStorageUserBinding binding, int position, StorageUserBean storageUserBean) {
        Glide.with(context).load(storageUserBean.getPicture()).into(binding.storageImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StorageDetailActivity.class);
                // A date_time value D becomes start_time "D 00:00:00" and end_time "D 23:59:59",
                // so the range covers that single day. This relies on date_time holding only a
                // date; a value with a time part would end up with two time parts.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "vip_stored/day_stored.html" +
                        "?shop_code=" + Constant.SHOP_CODE + "&start_time=" + storageUserBean.getDate_time() + " 00:00:00&end_time=" + storageUserBean.getDate_time() + " 23:59:59");
                context.startActivity(intent);
            }
        });


    }
}
