/*
 * Binds a report row. Glide loads the row's picture, and a tap opens ShiftsDetailActivity with a
 * web page URL built from the global base URL, the global shop code and the row's code.
 */
package com.os.mdigs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mdigs.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mdigs.bean.ShiftschangeBean;
import com.os.mdigs.databinding.ItemShiftsChangeBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsDetailActivity;

public class ShiftsChangeAdapter extends BaseRecycleAdapter<ItemShiftsChangeBinding, ShiftschangeBean> {

    Context context;

    public ShiftsChangeAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }


    @Override
    protected void getItemView(ItemShiftsChangeBinding binding, int position, ShiftschangeBean shiftschangeBean) {
        // Glide.with(context) scopes the image request to that context's lifecycle.
        Glide.with(context).load(shiftschangeBean.getPicture()).into(binding.shiftsImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ShiftsDetailActivity.class);
                // The URL is built on tap, not on bind, so it uses Constant.SHOP_CODE as it stands
                // at click time. For example, shop code S and row code C give WEBVIEW_BASE_URL +
                // "shift_work/report.html?shop_code=S&sign_id=C".
                i.putExtra("url", Constant.WEBVIEW_BASE_URL + "shift_work/report.html?shop_code=" + Constant.SHOP_CODE
                        + "&sign_id=" + shiftschangeBean.getCode());
                context.startActivity(i);
            }
        });


    }
}
