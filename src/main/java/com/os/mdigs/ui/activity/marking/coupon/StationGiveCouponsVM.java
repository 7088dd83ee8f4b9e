/*
 * View model for a coupon-sending screen. It takes the selected-member count and filters from the
 * launching Intent, and the coupons chosen in a picker from a result Intent, then posts the card
 * ids, remark and member grouping to the server. The constructor runs initView, which calls
 * setIntent. The group codes and blacklist flag arrive only through message type 1 on the static
 * Handler, so initHandler must run before such a message is posted. onClick refuses to send until
 * members are counted and onResult has built the adapter; after a successful send it opens the
 * success screen, finishes the member-selection screens and clears the fields.
 */
package com.os.mdigs.ui.activity.marking.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.os.mdigs.BR;
import com.os.mdigs.R;
import com.os.mdigs.adapter.CouponTimeSendAdapter;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.bean.CouponTimeBean;
import com.os.mdigs.bean.SendHandlerMessage;
import com.os.mdigs.databinding.ActivityStationGivecouponsBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.ChooseCouponActivity;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.ui.activity.member.StationChooseMemberActivity;
import com.os.mdigs.ui.activity.member.StationMemberLabelActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class StationGiveCouponsVM {
    /**
     * Held weakly so this view model does not keep the screen alive; each use reads it through
     * get().
     */
    WeakReference<StationGiveCouponsActivity> activity;
    ActivityStationGivecouponsBinding binding;
    MProgressDialog mProgressDialog;

    private CouponTimeSendAdapter mCouponSendAdapter;
    /**
     * Set from the "is_invert" extra and reset to 0 after a successful send.
     */
    private int isInvert = 0;

    private String chooseCodes = "";
    private int userCount = 0;

    private String strMemberRank = "";
    private String strMonetary = "";
    private String strOilNum = "";
    private String strRegisterDate = "";
    /**
     * Filled only by a type 1 Handler message, so it stays null until one arrives.
     */
    private String groupcode; //group_code
    private String cardId = "";
    private String systemgroup;
    /**
     * Stays 0 until a type 1 Handler message sets it; sent with the request as is.
     */
    private int is_in_blacklist;

    /**
     * Static, so messages posted to it from elsewhere reach the instance that last called
     * initHandler; null until then.
     */
    public static Handler mHandler = null;


    public StationGiveCouponsVM(StationGiveCouponsActivity activity, ActivityStationGivecouponsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }


    public void initHandler() {

        // A Handler built with no Looper binds to the Looper of the thread that calls initHandler.
        mHandler = new Handler() {

            @Override

            public void handleMessage(Message msg) {

                switch (msg.what) {

                    // Carries a SendHandlerMessage with the grouping, blacklist flag and member
                    // count; a count of 3 shows "已选中3人", and 0 shows the prompt.
                    case 1:
                        SendHandlerMessage sendHandlerMessage = (SendHandlerMessage) msg.obj;
                        systemgroup = sendHandlerMessage.getSystem_group();
                        groupcode = sendHandlerMessage.getGroup();
                        userCount = sendHandlerMessage.getMemcount();
                        is_in_blacklist = sendHandlerMessage.getIs_in_blacklist();
                        if (userCount == 0) {
                            binding.stxuanZhongHuiYuanShu.setText("请选择会员");
                        } else {
                            binding.stxuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
                        }
                        break;

                }

            }

        };

    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发放卡券");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launching Intent supplies the first member count and filters.
        setIntent(activity.get().getIntent());
    }

    /**
     * A missing int extra gives 0 and a missing string extra gives null, so an Intent without
     * "count" shows the prompt to choose members.
     */
    public void setIntent(Intent intent) {
        isInvert = intent.getIntExtra("is_invert", 0);
        chooseCodes = intent.getStringExtra("choose_code");
        userCount = intent.getIntExtra("count", 0);
        strMemberRank = intent.getStringExtra("level");
        strMonetary = intent.getStringExtra("coast");
        strOilNum = intent.getStringExtra("oil");
        strRegisterDate = intent.getStringExtra("register");
        if (userCount == 0) {
            binding.stxuanZhongHuiYuanShu.setText("请选择会员");
        } else {
            binding.stxuanZhongHuiYuanShu.setText("已选中" + userCount + "人");
        }
    }

    /**
     * Each call replaces the adapter and rebuilds cardId from the new list only. Card ids 12 and
     * 34 give "12,34,", and the trailing comma is kept.
     */
    public void onResult(Intent data) {

        // The result must carry a "coupons" list, because list.size() below is called on it
        // without a null check.
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");
        mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, BR.couponTimeBean);
        binding.styouHuiList.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.styouHuiList.setAdapter(mCouponSendAdapter);
        binding.stdianJiTianJia.setText("已选中" + list.size() + "张");
        // Cleared first so ids from an earlier pick are not appended to the new ones.
        cardId = "";
        for (int i = 0; i < list.size(); i++) {
            cardId = cardId + list.get(i).getCard_id() + ",";
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stcoupon_send://发送卡券
                // The send needs members first, then coupons, then a connection, and each failed
                // check stops with a toast.
                if (userCount < 1) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    return;
                }
                // A null adapter means onResult has not run, so no coupons have been picked.
                if (mCouponSendAdapter == null) {
                    ToastUtils.showToast(activity.get(), "请选择卡券");
                    return;

                }
                if (NetworkUtil.isConnected(activity.get())) {
                    // The dialog is created on first send and reused on later ones.
                    if (mProgressDialog == null) mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
                    mProgressDialog.show("正在发送卡券");
                    RetrofitUtils.createService().phoneSendShopCardNew(
                            Constant.BRAND_CODE,//品牌标号
                            Constant.SHOP_CODE,//门店编号
                            cardId,//卡券类
                            Constant.USER_CODE,//用户编号
                            binding.stcouponRemark.getText().toString(),//备注
                            groupcode,//会员分组
                            is_in_blacklist, systemgroup//系统分组
                    ).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // A non-null Result counts as success; a null one leaves the screen
                            // and fields unchanged.
                            if (call != null) Log.e("xxxx", call.getBody());
                            if (call != null) {
                                Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                activity.get().startActivity(intent);
                                // This screen and both member-selection screens are closed, so the
                                // success screen does not lead back into them.
                                ActivityManager.getInstance().finishActivity(StationGiveCouponsActivity.class);
                                ActivityManager.getInstance().finishActivity(StationChooseMemberActivity.class);
                                ActivityManager.getInstance().finishActivity(StationMemberLabelActivity.class);
                                isInvert = 0;
                                chooseCodes = "";
                                userCount = 0;
                                strMemberRank = "";
                                strMonetary = "";
                                strOilNum = "";
                                strRegisterDate = "";
                                cardId = "";
                                // The removal is announced while the list still holds its items,
                                // because the range size is read from it before removeList empties
                                // it.
                                mCouponSendAdapter.notifyItemRangeRemoved(0, mCouponSendAdapter.getList().size());
                                mCouponSendAdapter.removeList();
                                binding.stxuanZhongHuiYuanShu.setText("请选择会员");
                                binding.stdianJiTianJia.setText("点击添加");
                                binding.stcouponRemark.setText("");
                            }
                        }
                    });


                } else
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");

                break;
            case R.id.stdianJiTianJia:
                Intent couponIntent = new Intent(activity.get(), ChooseCouponActivity.class);
                // The picker is opened for a result, and the coupons it returns are read by
                // onResult from the "coupons" extra.
                activity.get().startActivityForResult(couponIntent, Constant.INTENT_RESULT_FLAG);
                break;
            case R.id.stxuanZhongHuiYuanShu:
                Intent intentMember = new Intent(activity.get(), StationMemberLabelActivity.class);
                // The label screen is opened with type 0 and not for a result. The member count
                // can come back later through the Handler.
                intentMember.putExtra("type", 0);
                activity.get().startActivity(intentMember);
                break;

        }
    }
}
