/*
 * Backs the bulk SMS screen. The constructor sets up the toolbar, shows a progress dialog and asks
 * the server for the remaining SMS quota (phonenum). A text watcher turns the typed length into
 * smsNum, the number of messages to bill, and colours the quota label red when smsNum exceeds
 * phonenum. Member selections arrive as what==1 messages on the static mHandler, which exists only
 * after initHandler has run. onClick then opens the member picker or submits the send request with
 * the last selection.
 */
package com.os.mdigs.ui.activity.marking.smssend;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.bean.GetMessNum;
import com.os.mdigs.bean.SendHandlerMessage;
import com.os.mdigs.databinding.ActivityStationSmsmemberBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.marking.SendFailActivity;
import com.os.mdigs.ui.activity.marking.SendSuccessActivity;
import com.os.mdigs.ui.activity.member.StationMemberLabelActivity;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class StationSmsMemberVM {
    WeakReference<StationSmsMemberActivity> activity;
    MProgressDialog mProgressDialog;
    //是否在黑名单中
    private int is_in_blacklist;
    public ObservableField<GetMessNum> bean = new ObservableField<>();
    ActivityStationSmsmemberBinding binding;
    private String group;
    private String systemgrouping;
    /**
     * Static so code outside this instance can post to it by class name; it stays null until
     * initHandler runs, and each call replaces the previous handler.
     */
    public static Handler mHandler = null;
    /**
     * Holds 0 until the quota response arrives, so any nonzero smsNum is shown in red before then.
     */
    private int phonenum; // 短信条数
    /**
     * Sent to the server as the message count; kept current by the text watcher and by the
     * selection handler.
     */
    int smsNum = 0;  // 人数*条数
    private int userCount;

    public StationSmsMemberVM(StationSmsMemberActivity activity, ActivityStationSmsmemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("群发短信");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
//        获取可发送总条数
        if (null == mProgressDialog) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        // The dialog is closed by initData's request callback, or by initData itself when offline.
        mProgressDialog.show();
        // During construction nothing has set userCount yet, so this always takes the first
        // branch; the handler updates the label later.
        if (userCount == 0) {
            binding.sthuiy.setText("请选择会员");
        } else {
            binding.sthuiy.setText("已选会员人数：" + userCount + "人" );
        }
        initData();

        binding.stcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the raw text, so the 290 shown in the label is only
                // displayed and not enforced here.
                int length = s.toString().length();
                binding.smsLength.setText("已输入 " + length + " / 290 个字");
                //额外计入10个字
                length += 10;
                // Up to 70 chars bills one message per member; longer text is split into 67-char
                // parts, e.g. 100 typed chars gives 110, ceil(110/67.0)=2, so 5 members cost 10
                // messages.
                if (length <= 70) {
                    smsNum = userCount;
                } else {
                    smsNum = (int) Math.ceil(length / 67.0) * userCount;
                }
                // The red colour only warns; onClick does not compare smsNum with the quota before
                // sending.
                if (smsNum > phonenum) {
                    binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                } else {
                    binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the remaining quota for Constant.USER_CODE; offline it shows a toast and closes the
     * dialog opened in initView instead of requesting.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getMessageNumNew(Constant.USER_CODE)
                    .enqueue(new RequestCallback<GetMessNum>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, GetMessNum messNum) {
                    if (messNum != null) {
                        bean.set(messNum);
                        // Num_now is taken as the sendable count shown in stsmsPrice.
                        phonenum = bean.get().getNum_now();
                        // This first check compares userCount, one message per member, rather than
                        // smsNum, so it ignores any text typed before the response.
                        if (userCount > phonenum) {
                            binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.red));
                        } else {
                            binding.stsmsPrice.setTextColor(activity.get().getResources().getColor(R.color.gray_text));
                        }
                        binding.stsmsPrice.setText("可发送条数：" + phonenum + "条");
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    public void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only what==1 is handled; any other message code is ignored.
                switch (msg.what) {
                    case 1:
                        // msg.obj must be a SendHandlerMessage or this cast throws.
                        SendHandlerMessage handlerMessage = (SendHandlerMessage) msg.obj;
                        systemgrouping = handlerMessage.getSystem_group();
                        group = handlerMessage.getGroup();
                        // After a new selection the message count follows the text already typed; the
                        // cost colour is recalculated on the next text edit or quota response.
                        userCount = handlerMessage.getMemcount();
                        // Same formula as the text watcher, e.g. 60 typed chars gives 70, which
                        // still bills one message per member.
                        int length = binding.stcontent.getText().length() + 10;
                        smsNum = length <= 70 ? userCount : (int) Math.ceil(length / 67.0) * userCount;
                        is_in_blacklist = handlerMessage.getIs_in_blacklist();
                        if (userCount == 0) {
                            binding.sthuiy.setText("请选择会员");
                        } else {
                            binding.sthuiy.setText("已选会员人数：" + userCount + "人");
                        }
                        break;
                }
            }
        };
    }

    /**
     * Dispatches on the clicked view id; other ids fall through with no action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sttelhuiyuan:
                Intent intent = new Intent(activity.get(), StationMemberLabelActivity.class);
                // Opens the member label screen, whose selection is expected to come back through
                // mHandler.
                intent.putExtra("type", 2);
                activity.get().startActivity(intent);
                break;
            case R.id.stsend:
                // Checks run in order: a member selection, then non-empty content, then
                // connectivity; each failure shows a toast and sends nothing.
                if (userCount == 0) {
                    ToastUtils.showToast(activity.get(), "请选择会员");
                } else {
                    String TelContent = binding.stcontent.getText().toString();
                    if (StringUtils.isEmpty(TelContent)) {
                        ToastUtils.showToast(activity.get(), "请输入短信内容");
                        return;
                    }
                    if (NetworkUtil.isConnected(activity.get())) {
                        mProgressDialog.show("正在发送短信");
                        // smsNum is updated when the content text or the selection changes.
                        RetrofitUtils.createService().phoneSendMessageNew(Constant.BRAND_CODE, Constant.SHOP_CODE, binding.stcontent.getText().toString(),
                                Constant.USER_CODE, smsNum + "", systemgrouping, group, is_in_blacklist)
                                .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, Result result) {
                                // A non-null result opens the success screen and a null one the
                                // failure screen; both branches then finish this activity through
                                // ActivityManager.
                                if (result != null) {
                                    Intent intent = new Intent(activity.get(), SendSuccessActivity.class);
                                    activity.get().startActivity(intent);
                                    ActivityManager.getInstance().finishActivity(StationSmsMemberActivity.class);
                                }else {
                                    Intent intent = new Intent(activity.get(), SendFailActivity.class);
                                    activity.get().startActivity(intent);
                                    ActivityManager.getInstance().finishActivity(StationSmsMemberActivity.class);
                                }
                            }
                        });
                    } else {
                        ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                    }
                }
                break;
        }
    }
}
