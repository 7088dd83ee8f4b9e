/*
 * Checks the change-password form and sends it. When the ok button is clicked, the old, new and
 * confirmation fields are checked in that order, and the first failure stops the click with a
 * toast. Only if every check passes and the device is connected are both passwords MD5-encoded and
 * sent with the shop and user codes. A success return code shows a toast and closes this screen
 * through the activity manager; any other non-null result shows the server's message.
 */
package com.os.mdigs.ui.activity.more;

import android.content.Context;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivityMoreChangePasswordBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class ChangePasswordVM {

    WeakReference<ChangePasswordActivity> activity;

    ActivityMoreChangePasswordBinding binding;

    /**
     * Created on the first valid submit and reused for later ones.
     */
    MProgressDialog mProgressDialog;

    public ChangePasswordVM(ChangePasswordActivity activity, ActivityMoreChangePasswordBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("修改密码");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                String oldPwd = binding.oldPassword.getText().toString();
                if (StringUtils.isEmpty(oldPwd)) {
                    ToastUtils.showToast(activity.get(), "请输入您的密码");
                    return;
                }

                String newPwd = binding.newPassword.getText().toString();
                if (StringUtils.isEmpty(newPwd)) {
                    ToastUtils.showToast(activity.get(), "请输入新的密码");
                    return;
                }

                // Only the new password's length is checked: for example "abc12" (5 characters) is
                // rejected and "abc123" passes.
                if (newPwd.length()<6) {
                    ToastUtils.showToast(activity.get(), "密码至少为6位");
                    return;
                }

                String surePwd = binding.surePassword.getText().toString();
                if (StringUtils.isEmpty(surePwd)) {
                    ToastUtils.showToast(activity.get(), "请确认新的密码");
                    return;
                }

                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as
                // different.
                if (!newPwd.equals(surePwd)){
                    ToastUtils.showToast(activity.get(), "两次密码不一致");
                    return;
                }

                if (mProgressDialog == null) {
                    mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
                }

                // When offline no request is sent and the dialog stays hidden.
                if(NetworkUtil.isConnected(activity.get())) {
                    mProgressDialog.show();
                    // The new password's hash comes first and the old one's second in this call;
                    // the dialog goes to the callback with no pull-to-refresh layout.
                    RetrofitUtils.createService().phoneResetPwd(StringUtils.MD5Encode(newPwd), StringUtils.MD5Encode(oldPwd),
                            Constant.SHOP_CODE, Constant.USER_CODE).enqueue(new RequestCallback<Result>(activity.get(),
                            null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // Only the return code string "1" counts as success; a null result
                            // shows nothing.
                            if (call != null && "1".equals(call.getReturn_code())) {
                                ToastUtils.showToast(activity.get(), "密码修改成功");
                                ActivityManager.getInstance().finishActivity(ChangePasswordActivity.class);
                            } else if (call != null) {
                                ToastUtils.showToast(activity.get(), call.getMsg());
                            }
                        }
                    });
                } else
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                break;
        }
    }
}
