/*
 * Drives the registration form in two steps. sendCode checks the phone number and asks the server
 * for an SMS code, then stores the returned code together with the number it went to. register
 * checks every field in form order, compares the entered code and phone with those stored values,
 * and only then posts the sign-up. A code is therefore accepted only after a successful send to
 * the same number during this view model's life. Clicks reach onClick through the binding, and all
 * toasts and dialogs use the weakly held activity.
 */
package com.os.mdigs.ui.activity.user;

import android.content.Context;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivityRegisterBinding;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

/**
 * 注册 VM: 获取验证码, 注册 (手机号为登录名).
 */
public class RegisterVM {

    /**
     * Held weakly, and every use calls get() without a null check, so these methods rely on the
     * activity still being alive when they run.
     */
    WeakReference<RegisterActivity> activity;
    ActivityRegisterBinding binding;
    /**
     * Created on the first register attempt that passes validation, then reused for later
     * attempts.
     */
    MProgressDialog mProgressDialog;
    private String smsCode = ""; //发送的验证码
    private String smsPhone = ""; //接收验证码的手机号

    public RegisterVM(RegisterActivity activity, ActivityRegisterBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Uses the shared header's toolbar as the action bar with an empty built-in title, so only the
     * header's own text view shows the screen name.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("注册");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Bound from the layout; ids other than the two buttons fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                sendCode();
                break;
            case R.id.register:
                register();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Trimmed here and in register, so stray spaces don't break the later match against
        // smsPhone.
        final String phone = binding.phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity.get(), "请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.showToast(activity.get(), "请输入正确的手机号");
            return;
        }
        // When offline nothing is sent and any earlier stored code stays as it was.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().sendSms(phone).enqueue(new RequestCallback<String>(activity.get()) {
                @Override
                public void onSuccess(Context context, String call) {
                    // Saved only on success, together with the number; a send to a new number
                    // replaces both, so the earlier code no longer matches.
                    smsCode = StringUtils.getString(call);
                    smsPhone = phone;
                    // Starts the button's own countdown only after the server accepted the
                    // request.
                    binding.sendCode.sendCode();
                    ToastUtils.showToast(activity.get(), "验证码已发送");
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Each check stops at the first failure, so a tap shows at most one toast.
        String name = binding.name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(activity.get(), "请输入姓名");
            return;
        }
        String phone = binding.phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity.get(), "请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.showToast(activity.get(), "请输入正确的手机号");
            return;
        }
        String code = binding.code.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast(activity.get(), "请输入验证码");
            return;
        }
        // Both must match the last successful send: a code sent to one number, followed by a
        // change of the phone field to another number, fails here even with the right digits.
        if (!code.equals(smsCode) || !phone.equals(smsPhone)) {
            ToastUtils.showToast(activity.get(), "验证码错误");
            return;
        }
        // Not trimmed, so spaces count toward the 6-character minimum and must match in the
        // confirm field.
        String pwd = binding.password.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showToast(activity.get(), "请输入密码");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtils.showToast(activity.get(), "密码至少为6位");
            return;
        }
        String surePwd = binding.passwordCheck.getText().toString();
        if (StringUtils.isEmpty(surePwd)) {
            ToastUtils.showToast(activity.get(), "请确认密码");
            return;
        }
        if (!pwd.equals(surePwd)) {
            ToastUtils.showToast(activity.get(), "两次密码不一致");
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        if (NetworkUtil.isConnected(activity.get())) {
            mProgressDialog.show();
            // Sends the MD5 hash of the password rather than the text itself; the dialog shown
            // above is handed to the callback with the request.
            RetrofitUtils.createService().register(phone, StringUtils.MD5Encode(pwd), name).enqueue(
                    new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, Result call) {
                            // Only a return code of "1" counts as success; otherwise the server's
                            // message is shown, or a generic failure text when the body or message
                            // is missing.
                            if (call != null && "1".equals(call.getReturn_code())) {
                                ToastUtils.showToast(activity.get(), "注册成功");
                                // Closes this screen through the activity list that
                                // RegisterActivity.onCreate added it to.
                                ActivityManager.getInstance().finishActivity(RegisterActivity.class);
                            } else {
                                ToastUtils.showToast(activity.get(), call == null || StringUtils.isEmpty(call.getMsg()) ? "注册失败" : call.getMsg());
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }
}
