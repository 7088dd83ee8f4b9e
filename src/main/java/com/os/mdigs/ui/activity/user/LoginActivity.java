/*
 * Signs a user in with account and password and turns the server's reply into app-wide state.
 * onCreate prefills the account saved by the last successful login; login() validates both fields,
 * checks the network, shows a progress dialog and sends the request. On a non-null reply it saves
 * the credentials, fills the static Constant fields such as brand, identity, shop and user
 * details, which other screens read (for example the order detail requests use SHOP_CODE), stores
 * the shop name, sets result code 2 and finishes, first opening MainActivity when no caller waits
 * for a result.
 */
package com.os.mdigs.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.bean.UserLoginBean;
import com.os.mdigs.databinding.ActivityLoginBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.ServiceAgreementActivity;
import com.os.mdigs.utils.MobileUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.util.ArrayList;

/**
 * 登录. 从各页面的"登录"进入时返回结果码 2; 退出登录后进入时登录成功打开首页.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept as a field so login() can read the account and password inputs.
     */
    ActivityLoginBinding binding;
    private MProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("登录");
        setSupportActionBar(binding.header.baseToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Prefilled from the "login" key that onSuccess writes; an empty string when nothing has
        // been saved yet.
        binding.name.setText(SpUtil.getValue(this, "login", ""));
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.agreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
        }
    }

    private void login() {
        // Only the account is trimmed; the password is used exactly as typed, spaces included.
        final String name = binding.name.getText().toString().trim();
        final String password = binding.password.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入账号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast(this, "请输入密码");
            return;
        }
        // Offline, only the toast appears; no dialog is shown and no request is made.
        if (NetworkUtil.isConnected(this)) {
            // One dialog instance is reused across login attempts.
            if (mProgressDialog == null) {
                mProgressDialog = ProjectUtils.dialog(mProgressDialog, this);
            }
            mProgressDialog.show();
            // The password goes through StringUtils.MD5Encode before sending; the other fixed
            // arguments are sent as they stand.
            RetrofitUtils.createService().getLoginInfo("", "", "127.0.0.1", MobileUtils.getVersionCode(this) + "",
                    name, StringUtils.MD5Encode(password), "0").enqueue(
                    new RequestCallback<UserLoginBean>(this, null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, UserLoginBean call) {
                            if (call != null) {
                                // Index of the shop picked earlier, read from the CUR preferences
                                // and 0 when none is saved; only identity 3 uses it, to choose
                                // from shopList.
                                int id = getSharedPreferences("CUR", Context.MODE_PRIVATE).getInt("currentid", 0);
                                SpUtil.putValue(LoginActivity.this, "login", name);
                                SpUtil.putValue(LoginActivity.this, "pwd", password);
                                // An empty brand code is stored as the string "empty" instead of
                                // being left empty.
                                if (StringUtils.isEmpty(call.getBrand_code())) {
                                    Constant.BRAND_CODE = "empty";
                                } else {
                                    Constant.BRAND_CODE = call.getBrand_code();
                                }
                                Constant.USER_IDENTITY = call.getIdentity();
                                // Identity 3 picks its shop from the reply's list; any other
                                // identity takes shop_code and shop_name straight from the reply.
                                if (call.getIdentity() == 3) {
                                    // With no shops, SHOP_LIST becomes an empty list, SHOP_CODE
                                    // "empty" and SHOP_NAME 未绑定油站.
                                    if (call.getShopList() == null || call.getShopList().size() == 0) {
                                        Constant.SHOP_NAME = "未绑定油站";
                                        Constant.SHOP_LIST = new ArrayList<>();
                                        Constant.SHOP_CODE = "empty";
                                    } else {
                                        Constant.SHOP_LIST = new ArrayList<>(call.getShopList());
                                        // For example, saved id 2 with three shops picks the
                                        // third; saved id 5 with three shops falls back to the
                                        // first.
                                        int index = id < call.getShopList().size() ? id : 0; //保存的油站已不在列表中时取第一个
                                        Constant.SHOP_CODE = call.getShopList().get(index).getSid();
                                        Constant.SHOP_NAME = call.getShopList().get(index).getBusiness_name();
                                    }
                                } else {
                                    Constant.SHOP_CODE = call.getShop_code();
                                    Constant.SHOP_NAME = call.getShop_name();
                                }
                                Constant.PARTNER_CODE = StringUtils.getString(call.getPartner_code());
                                Constant.LOGIN_NAME = StringUtils.getString(call.getLogin_name());
                                Constant.USER_CODE = StringUtils.getString(call.getUser_code());
                                Constant.PHONE = StringUtils.getString(call.getPhone());
                                Constant.PERSON_NAME = StringUtils.getString(call.getPerson_name());
                                Constant.SHOP_LOGO = StringUtils.getString(call.getShop_logo());
                                Constant.COVER = StringUtils.getString(call.getCover());
                                Constant.LOGIN_STATE = true;
                                // The chosen shop name is also saved under "shopname", next to the
                                // login and pwd keys written above.
                                SpUtil.putValue(LoginActivity.this, "shopname", Constant.SHOP_NAME);
                                ToastUtils.showToast(LoginActivity.this, "登录成功");
                                // Set in both cases, but result 2 only reaches a caller that
                                // started this screen for a result.
                                setResult(2);
                                if (getCallingActivity() == null) {
                                    //退出登录后进入, 没有页面等待结果: 打开首页
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                }
                                finish();
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(this, "当前无网络连接，请检查网络");
        }
    }
}
