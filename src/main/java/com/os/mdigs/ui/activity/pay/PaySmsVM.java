/*
 * Drives the SMS recharge payment screen: it shows the price, creates a recharge order on the
 * server, starts WeChat or Alipay payment for that order, and reports the payment back to the
 * server. onClick picks a channel code. initData requests the order with a fresh order_code, and
 * initToPay starts the chosen SDK. handler receives the SDK outcome and calls updateOrder with the
 * same channel code. order_code and mProgressDialog are shared state that initData sets up, so
 * updateOrder depends on initData having run first.
 */
package com.os.mdigs.ui.activity.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.os.mdigs.R;
import com.os.mdigs.app.App;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.bean.pay.PayOrderBean;
import com.os.mdigs.bean.pay.PayResult;
import com.os.mdigs.databinding.ActivityPaySmsBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.SmsRechargeActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class PaySmsVM {

    /**
     * Held weakly; each use goes through get().
     */
    WeakReference<PaySmsActivity> activity;
    ActivityPaySmsBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Set by initData on each order request and reused by updateOrder to mark that same order as
     * paid.
     */
    String order_code = "";
    /**
     * Passed as the IP argument of chargeMessage.
     */
    final String ip = "192.168.1.1";
    /**
     * what 0 carries a WeChat BaseResp and what 1 carries the raw Alipay result string; each
     * success branch calls updateOrder with the channel code used to pay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    BaseResp baseResp = (BaseResp) msg.obj;
                    // Only a response of type 5 is treated as a payment result. Within it, errCode
                    // 0 updates the order and any other errCode shows a payment-failed toast,
                    // while other types show the not-installed message.
                    if (baseResp.getType() == 5) {
                        if (baseResp.errCode == 0) {
                            updateOrder("MICROPAY-APP");
                        } else {
                            ToastUtils.showToast(App.context, "支付失败");
                        }
                    } else {
                        ToastUtils.showToast(App.context, "您的手机未安装微信客户端~");
                    }
                    break;
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // Status 9000 updates the order. 8000 only tells the user the result is being
                    // confirmed and leaves the order as it is, and any other status shows payment
                    // failed.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        updateOrder("ZFB-MICROPAY-APP");
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        ToastUtils.showToast(activity.get(), "支付结果确认中");
                    } else {
                        ToastUtils.showToast(activity.get(), "支付失败");
                    }
                    break;
            }
        }
    };

    public PaySmsVM(PaySmsActivity activity, ActivityPaySmsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();

    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("支付");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.content.setText("短信充值");
        // Concatenation prints the double in Java's format, so a price extra of 10 shows as 10.0
        // and a missing extra shows 0.0.
        binding.price.setText("" + activity.get().getIntent().getDoubleExtra("price", 0.0));
    }

    /**
     * pay is the channel code, MICROPAY-APP or ZFB-MICROPAY-APP; it is sent to the server as the
     * payment type and passed unchanged to initToPay.
     */
    public void initData(String pay) {
        if (NetworkUtil.isConnected(activity.get())) {
            // The dialog is created once and reused; updateOrder later restyles this same
            // instance.
            if (mProgressDialog == null) {
                mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
            }
            mProgressDialog.show();
            // A new code is made on every attempt by StringUtils.getRndNumCode from the intent's
            // type extra, which is 0 when absent.
            order_code = StringUtils.getRndNumCode("" + activity.get().getIntent().getIntExtra("type", 0));
            // Identity 3 sends the brand code with an empty shop code; any other identity sends an
            // empty brand code with the shop code.
            RetrofitUtils.createService()
                    .chargeMessage(Constant.APP_NAME, Constant.USER_IDENTITY == 3 ? Constant.BRAND_CODE : "", ip, order_code, activity.get().getIntent().getStringExtra("recharge_rule"), Constant.USER_IDENTITY == 3 ? "" : Constant.SHOP_CODE, pay, Constant.USER_CODE)
                    .enqueue(new RequestCallback<PayOrderBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, PayOrderBean call) {
                            // A null order body starts no payment.
                            if (call != null) {
                                initToPay(pay, call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initToPay(String pay, PayOrderBean call) {
        // A channel other than the two handled here does nothing.
        switch (pay) {
            case "MICROPAY-APP":
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity.get(), Constant.WX_APP_ID, false);
                iwxapi.registerApp(Constant.WX_APP_ID);
                PayReq payReq = new PayReq();
                payReq.appId = Constant.WX_APP_ID;
                payReq.partnerId = Constant.WX_PARENTER_ID;
                payReq.prepayId = call.getWx_pay().getPrepay_id();
                payReq.nonceStr = call.getWx_pay().getNonce_str();
                payReq.timeStamp = call.getWx_pay().getTimeStamp();
                payReq.sign = call.getWx_pay().getSign();
                // Fixed package value that WeChat payment requests carry.
                payReq.packageValue = "Sign=WXPay";
                iwxapi.sendReq(payReq);
                // Stored so the WeChat result can reach handler as message 0.
                App.handler = handler;
                break;
            case "ZFB-MICROPAY-APP":
                // PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and
                // posts the result string to handler as message 1; true asks the SDK to show its
                // loading indicator.
                new Thread() {
                    public void run() {
                        super.run();
                        PayTask aliPay = new PayTask(activity.get());
                        String pay = aliPay.pay(call.getAli_pay().getOrder_string(), true);
                        android.os.Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = pay;
                        handler.sendMessage(message);
                    }


                }.start();
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx:
                initData("MICROPAY-APP");
                break;
            case R.id.zfb:
                initData("ZFB-MICROPAY-APP");
                break;

        }
    }

    /**
     * Tells the server that order_code was paid through the given channel; relies on initData
     * having created mProgressDialog and set order_code.
     */
    public void updateOrder(String pay) {
        if (NetworkUtil.isConnected(activity.get())) {
            // Restyles the shared dialog before showing it with the updating-order message.
            mProgressDialog.refreshBuilder(new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)));
            mProgressDialog.show("正在更新订单状态");
            RetrofitUtils.createService()
                    .updateRechargeMessageOrder(order_code, pay)
                    .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // On a non-null reply, closes both this payment screen and the SMS
                            // recharge screen so the whole recharge flow ends together.
                            if (call != null) {
                                mProgressDialog.dismiss();
                                ToastUtils.showToast(App.context, "支付成功");
                                ActivityManager.getInstance().finishActivity(PaySmsActivity.class);
                                ActivityManager.getInstance().finishActivity(SmsRechargeActivity.class);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }


}
