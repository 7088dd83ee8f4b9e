/*
 * Lets the user pick an SMS package and go on to pay for it. The rules are fetched on every
 * onResume rather than in the constructor. The first rule is preselected into sms_code, money and
 * the picker label, and the picker popup can replace that choice. The recharge button opens
 * PaySmsActivity with the chosen price and rule id, and does nothing while no rule is chosen.
 */
package com.os.mdigs.ui.activity.marking;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.bean.SmsBean;
import com.os.mdigs.bean.SmsRulerBean;
import com.os.mdigs.databinding.ActivityMarkingSmsRechargeBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.pay.PaySmsActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.ChooseMsgNumPup;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class SmsRechargeVM {
    WeakReference<SmsRechargeActivity> activity;
    ActivityMarkingSmsRechargeBinding binding;
    /**
     * Holds the last response; the picker opens only once this is set.
     */
    public ObservableField<SmsBean> bean = new ObservableField<>();

    MProgressDialog mProgressDialog = null;
    ChooseMsgNumPup pup = null;
    /**
     * Stays empty until a rule is preselected or picked, and the recharge button checks it before
     * going on.
     */
    String sms_code = "";
    double money = 0;

    public SmsRechargeVM(SmsRechargeActivity activity, ActivityMarkingSmsRechargeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("短信充值");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Created lazily on the first request and reused for every later one.
     */
    private void initProgress() {
        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            initProgress();
            mProgressDialog.show();

            RetrofitUtils.createService().queryMessagePayRuleInfo(Constant.USER_CODE)
                    .enqueue(new RequestCallback<SmsBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, SmsBean call) {
                            bean.set(call);
                            // A null or empty rule list leaves sms_code, money and the label as
                            // they were.
                            if (call.getMessagePayRuleList() != null && call.getMessagePayRuleList().size() > 0) {
                                sms_code = call.getMessagePayRuleList().get(0).getId();
                                money = call.getMessagePayRuleList().get(0).getMoney();
                                // The label is the message count, then 条, then the price as
                                // formatted by StringUtils.formatDouble, then 元.
                                binding.smsPicker.setText(call.getMessagePayRuleList().get(0).getMessage_count() + "条" + StringUtils.formatDouble(call.getMessagePayRuleList().get(0).getMoney()) + "元");
                            }
                        }
                    });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms_picker:
                if (bean.get() != null) {
                    // The popup is built once, from the rule list held at the first click, and
                    // then reused, so later reloads in onResume do not change its entries.
                    if (pup == null) {
                        pup = new ChooseMsgNumPup(activity.get(), bean.get().getMessagePayRuleList(), (rule, position) ->
                        {
                            // The chosen rule overwrites sms_code and money, which are the values
                            // the recharge button sends.
                            binding.smsPicker.setText(rule.getMessage_count() + "条" + StringUtils.formatDouble(rule.getMoney()) + "元");
                            sms_code = rule.getId();
                            money = rule.getMoney();
                        });
                    }
                    pup.showPopupWindow();
                }
                break;
            case R.id.to_recharge:
                if (!StringUtils.isEmpty(sms_code)) {
                    Intent intent = new Intent(activity.get(), PaySmsActivity.class);
                    // price is sent as a double extra and is the money of the rule chosen last.
                    intent.putExtra("price", money);
                    intent.putExtra("type", 2);
                    intent.putExtra("recharge_rule", sms_code);
                    activity.get().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Every resume, the first one included, sends a new request and shows the dialog again.
     */
    public void onResume() {
        initData();
    }
}
