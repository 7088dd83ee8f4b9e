/*
 * Form for sending coupons to a group of members chosen before this screen opens. onCreate reads
 * the member count and the grouping filters from the Intent. Coupons are picked through
 * ChooseCouponActivity, and its result builds the list adapter and the comma-joined cardId. The
 * send button checks that members and coupons are chosen and that the device is online, then posts
 * everything to phoneSendShopCardNew. A reply body opens SendSuccessActivity and finishes this
 * screen through ActivityManager.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponTimeSendAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.databinding.ActivityCouponsBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.ChooseCouponActivity;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.util.List;

/**
 * Member-flow counterpart of StationGiveCouponsActivity: the members come from MemberOperate's
 * extras, the coupons from ChooseCouponActivity.
 */
public class GiveOutCouponsActivity extends BaseActivity implements View.OnClickListener {
    ActivityCouponsBinding binding;
    MProgressDialog mProgressDialog;

    /**
     * Null until coupons are chosen; onClick treats null as no coupons picked.
     */
    private CouponTimeSendAdapter mCouponSendAdapter;
    /**
     * Member count from the "countMem" extra, 0 when the extra is absent; below 1 the send is
     * refused.
     */
    private int userCount;
    private String group;
    private String systemGrouping;
    private int is_in_blacklist;
    /**
     * Card ids, each followed by a comma; for example, ids c1 and c2 give "c1,c2,".
     */
    private String cardId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons);
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发放卡券");
        setSupportActionBar(binding.header.shiftToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userCount = getIntent().getIntExtra("countMem", 0);
        group = getIntent().getStringExtra("groupCode");
        systemGrouping = getIntent().getStringExtra("systemGroup");
        is_in_blacklist = getIntent().getIntExtra("isBlack", 0);
        // 0 also covers a missing extra, so the label then asks the user to choose members.
        if (userCount == 0) {
            binding.xuanZhongHuiYuanShu.setText("请选择会员");
        } else {
            binding.xuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
        }
        binding.dianJiTianJia.setOnClickListener(this);
        binding.couponSend.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes both match is handled; any other result
        // leaves the previous choice in place.
        if (requestCode == Constant.INTENT_RESULT_FLAG && resultCode == Constant.INTENT_RESULT_FLAG) {
            List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
            // A fresh adapter is built for each result, so choosing again replaces the list
            // instead of adding to it.
            mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, BR.couponTimeBean);
            binding.youHuiList.setLayoutManager(new LinearLayoutManager(this));
            binding.youHuiList.setAdapter(mCouponSendAdapter);
            binding.dianJiTianJia.setText("已选中" + list.size() + "张");
            // Reset before rebuilding, so ids from an earlier choice are not carried over.
            cardId = "";
            for (int i = 0; i < list.size(); i++) {
                cardId = cardId + list.get(i).getCard_id() + ",";
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dianJiTianJia:
                startActivityForResult(new Intent(this, ChooseCouponActivity.class), Constant.INTENT_RESULT_FLAG);
                break;
            case R.id.coupon_send:
                // Members are checked before coupons, so with neither chosen only the member toast
                // appears.
                if (userCount < 1) {
                    ToastUtils.showToast(this, "请选择会员");
                    return;
                }
                if (mCouponSendAdapter == null) {
                    ToastUtils.showToast(this, "请选择卡券");
                    return;
                }
                if (NetworkUtil.isConnected(this)) {
                    // Created on the first send and reused for later ones.
                    if (mProgressDialog == null) mProgressDialog = ProjectUtils.dialog(mProgressDialog, this);
                    mProgressDialog.show("正在发送卡券");
                    // The remark is read from its field at send time; group, is_in_blacklist and
                    // systemGrouping pass through unchanged from the extras.
                    RetrofitUtils.createService().phoneSendShopCardNew(Constant.BRAND_CODE, Constant.SHOP_CODE, cardId, Constant.USER_CODE,
                            binding.couponRemark.getText().toString(), group, is_in_blacklist, systemGrouping)
                            .enqueue(new RequestCallback<Result>(this, null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result call) {
                                    // A null body leaves the form as it is, so the user can send
                                    // again.
                                    if (call != null) {
                                        startActivity(new Intent(GiveOutCouponsActivity.this, SendSuccessActivity.class));
                                        ActivityManager.getInstance().finishActivity(GiveOutCouponsActivity.class);
                                    }
                                }
                            });
                } else
                    ToastUtils.showToast(this, "当前无网络连接，请检查网络");
                break;
        }
    }
}
