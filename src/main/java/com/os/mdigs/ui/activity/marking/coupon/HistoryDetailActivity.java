/*
 * Shows one coupon send record. onCreate sets up the toolbar and the list, then, if the device is
 * online, requests the record for the "code" extra. The callback fills the text views and sets the
 * card list's adapter. Offline, only a toast appears and the views keep their layout defaults.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponTimeYuanAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.bean.SendCardDetailBean;
import com.os.mdigs.databinding.ActivityHistoryDetailBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

/**
 * One coupon send record (extra "code" = its activity_code): who sent it, when, to how many, the
 * remark and the cards.
 */
public class HistoryDetailActivity extends BaseActivity {
    ActivityHistoryDetailBinding binding;
    MProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_detail);
        // Blanking the toolbar's own title leaves only the centred header title visible.
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发放详情");
        setSupportActionBar(binding.header.shiftToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout manager is set now; the adapter is set only once the record arrives.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        if (NetworkUtil.isConnected(this)) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, this);
            mProgressDialog.show();
            RetrofitUtils.createService().querySendShopCardRecordDetail(Constant.BRAND_CODE, getIntent().getStringExtra("code"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<SendCardDetailBean>(this, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, SendCardDetailBean call) {
                            // A null body, as Retrofit gives for a failed HTTP status, leaves the
                            // screen as laid out.
                            if (call != null) {
                                binding.historyCode.setText(call.getActivity_code());
                                // Each label is a string resource followed by the value; for
                                // example, the operator line is coupon_operate plus person_name.
                                binding.historyOperate.setText(getString(R.string.coupon_operate) + call.getPerson_name());
                                binding.historyTime.setText(getString(R.string.activity_send_time) + call.getSend_time());
                                // The count sits between the coupon_member and ren strings.
                                binding.historyNum.setText(getString(R.string.coupon_member) + call.getPerson_num() + getString(R.string.ren));
                                binding.historyRemark.setText(call.getRemark());
                                // Items bind the couponTimeBean variable, the same one
                                // GiveOutCouponsActivity uses for its chosen coupons.
                                binding.recycler.setAdapter(new CouponTimeYuanAdapter(R.layout.item_coupon_time_yuan, call.getCardList(), BR.couponTimeBean));
                            }
                        }
                    });
        } else
            ToastUtils.showToast(this, "当前无网络连接，请检查网络");
    }
}
