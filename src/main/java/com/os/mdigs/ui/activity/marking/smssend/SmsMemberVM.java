/*
 * View model for a bulk SMS screen. On construction it reads the member count and grouping from
 * the launching Intent, shows a progress dialog and requests the remaining SMS balance. A
 * TextWatcher on the content field works out how many messages the typed text needs across all
 * members and turns the balance text red when that exceeds the balance. The send button checks
 * members, content and connection before posting the content with the computed count. It then
 * opens a success or failure screen and finishes this one.
 */
package com.os.mdigs.ui.activity.marking.smssend;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.bean.GetMessNum;
import com.os.mdigs.bean.SmsPeopleBean;
import com.os.mdigs.databinding.ActivitySmsMemberBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.SendFailActivity;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.ui.activity.marking.SmsRechargeActivity;
import com.os.mdigs.ui.activity.member.ChooseMemberActivity;
import com.os.mdigs.ui.activity.member.MemberOperateActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class SmsMemberVM {
    public ObservableField<SmsPeopleBean> bean = new ObservableField<>();
    public ObservableField<GetMessNum> getMessNumBean = new ObservableField<>();

    WeakReference<SmsMemberActivity> activity;
    ActivitySmsMemberBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * The balance from the server's num_now; 0 until the balance request succeeds.
     */
    private int phoneNum;//短信条数

    private int userCount;
    private String group;
    private String systemGrouping;
    private int is_in_blacklist;
    /**
     * Total messages the current text needs across all selected members.
     */
    int smsNum = 0;

    public SmsMemberVM(SmsMemberActivity activity, ActivitySmsMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("群发短信");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is created and shown before initData, and the same dialog is given to the
        // balance request's callback.
        if (mProgressDialog == null)
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        mProgressDialog.show();
        // A missing "countMem" extra gives 0, which shows the prompt and later blocks sending.
        userCount = activity.get().getIntent().getIntExtra("countMem", 0);
        group = activity.get().getIntent().getStringExtra("groupCode");
        systemGrouping = activity.get().getIntent().getStringExtra("systemGroup");
        is_in_blacklist = activity.get().getIntent().getIntExtra("isBlack", 0);
        if (userCount == 0) {
            binding.huiy.setText("请选择会员");
        } else {
            binding.huiy.setText("已选会员人数：" + userCount + "人");
        }
        initData();
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length is the character count of the field's text.
                int length = s.toString().length();
                binding.smsLength.setText("已输入 " + length + " / 290" + " 个字");
                // Ten is added before the split. Typing 60 characters gives 70, so each member
                // needs one message: five members need 5. Typing 65 gives 75, so ceil(75 / 67) = 2
                // each, and five members need 10.
                length += 10;
                if (length <= 70) {
                    smsNum = userCount;
                } else {
                    smsNum = (int) Math.ceil((double) length / 67) * userCount;
                }
                // Red when the computed total is above the balance; before the balance arrives
                // phoneNum is 0, so any member count turns it red.
                if (smsNum > phoneNum) {
                    binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                } else {
                    binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {

            RetrofitUtils.createService().getMessageNumNew(Constant.USER_CODE).enqueue(new RequestCallback<GetMessNum>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, GetMessNum call) {
                    Log.e("@@", new Gson().toJson(call));
                    if (call != null) {
                        getMessNumBean.set(call);
                        // Stores the balance that later text changes compare against.
                        phoneNum = getMessNumBean.get().getNum_now();


                        // Before any text is entered this assumes one message per member, so it
                        // compares userCount with the balance.
                        if (userCount > phoneNum) {
                            binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                        } else {
                            binding.smsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                        }
                        binding.smsPrice.setText("可发送条数：" + phoneNum + "条");

                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge://去充值
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
            case R.id.telhuiyuan://选择会员
                // Choosing members here starts no new screen: it finishes this screen and the
                // member screens before it.
                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                ActivityManager.getInstance().finishActivity(MemberOperateActivity.class);
                ActivityManager.getInstance().finishActivity(ChooseMemberActivity.class);

                break;
            case R.id.send://立即发送
                if (userCount == 0) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                    return;
                }
                // smsNum is whatever the last text change computed, and 0 if nothing was typed.
                String s = binding.content.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showToast(activity.get(), "请输入短信内容");
                    return;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    // mProgressDialog was created in initView, so it is non-null here.
                    mProgressDialog.show("正在发送短信");
                    RetrofitUtils.createService().phoneSendMessageNew(
                            Constant.BRAND_CODE,//品牌标识
                            Constant.SHOP_CODE,//门店标识
                            binding.content.getText().toString(),//短信内容
                            Constant.USER_CODE,//用户标识
                            smsNum + "",//发送短信条数
                            systemGrouping,//系统分组
                            group,//自定义分组
                            is_in_blacklist//是否发送黑名单
                    ).enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // A null Result opens the failure screen instead. This screen is
                            // finished in both cases.
                            if (call != null) {
                                Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                            } else {
                                Intent intent = new Intent(activity.get(), SendFailActivity.class);
                                activity.get().startActivity(intent);
                                ActivityManager.getInstance().finishActivity(SmsMemberActivity.class);
                            }
                        }
                    });

                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }

}
