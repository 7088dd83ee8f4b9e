/*
 * Shows a summary web page for one shop and one calendar day inside a WebView. The constructor
 * logs in again with the credentials saved in preferences, fills the global Constant fields from
 * the response, and then loads the page. After that, the date picker, pull-to-refresh and lazyData
 * all rebuild the page address through loadWeb, using the shared startTime and endTime fields plus
 * Constant.SHOP_CODE. The header also offers logout, which clears saved credentials and globals
 * before opening the login screen, and a shop switcher for identity 3 users. The fragment is held
 * weakly and each callback reaches it through fragment.get().
 */
package com.os.mdigs.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.R;
import com.os.mdigs.bean.ShopBean;
import com.os.mdigs.bean.UserLoginBean;
import com.os.mdigs.databinding.FragmenSummaryBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.ShopListActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.utils.MobileUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.CancelDialog;
import com.os.mdigs.weight.ChooseDate;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

//汇总
public class SummaryVM {

    /**
     * Held weakly so this object does not keep a detached fragment alive; get() returns null once
     * the fragment has been collected.
     */
    WeakReference<SummaryFragment> fragment;
    FragmenSummaryBinding binding;
    private MProgressDialog mProgressDialog;
    /**
     * These seed the ChooseDate picker; mon and day are parsed back out of the "MM-dd" header
     * label, not kept in step with startTime.
     */
    private int day, year, mon;
    ChooseDate chooseDatePup = null;
    /**
     * Whole-day bounds of the form "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", sent to the
     * page as query parameters.
     */
    String startTime = "";
    String endTime = "";
    private String url;
    String start_time = "";
    String end_time = "";
    /**
     * Copy of Constant.SHOP_LIST handed to ShopListActivity; it is only filled when login reports
     * identity 3.
     */
    private ArrayList<ShopBean> list;
    SharedPreferences sharedPreferences, sharedPreferences1;
    private String dateString;

    /**
     * loginAuto only enqueues its request, so initView still wires the header and WebView straight
     * after it.
     */
    public SummaryVM(SummaryFragment fragment, FragmenSummaryBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        loginAuto();
        initView();
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        sharedPreferences1 = fragment.get().getActivity().getSharedPreferences("time", Context.MODE_PRIVATE);
        Date date = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        dateString = formatter.format(date);
        // Only the year is kept as a number here; month and day are read later from the label
        // text.
        year = Integer.valueOf(dateString.substring(0, 4));
        startTime = dateString + " 00:00:00";
        endTime = dateString + " 23:59:59";
        binding.header.baseToolbar.setTitle("");
        // Characters 5 to 9 of "yyyy-MM-dd ..." give "MM-dd", the exact form that the click
        // handler and lazyData parse back.
        binding.header.tvTime.setText(startTime.substring(5, 10));
        binding.header.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label must be exactly "MM-dd": substring(0, 2) is the month and substring(3,
                // 5) the day after the dash, and Integer.valueOf turns "03" into 3.
                mon = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(0, 2));
                day = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(3, 5));
                // The picker returns start as "yyyy-MM-dd" and only start is used, so every choice
                // covers one whole day; Constant.TIME keeps it so lazyData can restore it later.
                chooseDatePup = new ChooseDate(fragment.get().getActivity(), year, mon, day, "", "", (start, end) -> {
                    startTime = start + " 00:00:00";
                    endTime = start + " 23:59:59";
                    year = Integer.valueOf(start.substring(0, 4));
                    binding.header.tvTime.setText(start.substring(5, 10));
                    Constant.TIME = start;
                    loadWeb();
                });
                chooseDatePup.showPopupWindow();
            }
        });
        binding.header.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog; the cancel button only closes it.
                final CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
                cancelDialog.show();
                cancelDialog.textView(R.id.tv_title).setText("提示");
                cancelDialog.textView(R.id.tv_message).setText("确定退出当前账号吗？");
                cancelDialog.textView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                    }
                });
                cancelDialog.textView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logging out needs a connection; when offline only a toast is shown, and
                        // the dialog closes either way.
                        if (NetworkUtil.isConnected(fragment.get().getContext())) {
                            RetrofitUtils.createService().logout(Constant.SHOP_CODE, Constant.USER_CODE).enqueue(new RequestCallback<Result>(fragment.get().getContext(), null, null) {

                                @Override
                                public void onSuccess(Context context, Result call) {
                                    // On success the saved login and password are blanked, so the
                                    // next loginAuto sends empty credentials, and the user globals
                                    // are reset to their empty values.
                                    SpUtil.putValue(fragment.get().getContext(), "login", "");
                                    SpUtil.putValue(fragment.get().getContext(), "pwd", "");
                                    Constant.USER_CODE = "empty";
                                    Constant.SHOP_NAME = "empty";
                                    Constant.PERSON_NAME = "";
                                    // 99 is neither 3 nor 4, the only identities loginAuto sets up
                                    // a header for.
                                    Constant.USER_IDENTITY = 99;
                                    Constant.BRAND_CODE = "";
                                    Constant.LOGIN_NAME = "";
                                    Constant.PHONE = "";
                                    Constant.SHOP_LOGO = "";
                                    Constant.COVER = "";
                                    sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
                                    // Resetting currentid to 0 makes the next login pick the first
                                    // shop in the list.
                                    sharedPreferences.edit().putInt("currentid", 0).commit();
                                    Intent intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                                    fragment.get().getActivity().startActivity(intent);
                                    fragment.get().getActivity().finish();
                                }
                            });
                        } else {
                            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
                        }
                        // Runs right after the request is enqueued, without waiting for its
                        // response.
                        cancelDialog.dismiss();
                    }
                });
            }
        });
        binding.header.toptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current shop list and the displayed name; the choice comes back to
                // the fragment under request code 1001.
                Intent intent1 = new Intent(fragment.get().getActivity(), ShopListActivity.class);
                intent1.putExtra("list", list);
                intent1.putExtra("titlename", binding.header.toptitle.getText().toString().trim());
                fragment.get().startActivityForResult(intent1, 1001);
            }
        });
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the page is already scrolled to its top;
                // otherwise the gesture scrolls the page.
                boolean canScrollUp = binding.pricrwebview.canScrollVertically(-1);
                if (canScrollUp) {
                    return false;//还没划到顶部
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // loadWeb reloads with the current shop and day; refreshComplete is called at
                // once, so the indicator closes without waiting for the page to finish.
                loadWeb();
                binding.ptr.refreshComplete();
            }
        });
        // Tells sideways swipes in the page apart from pulls; for example, a move of 30 px across
        // and 10 px down keeps pull-to-refresh off, while 10 across and 30 down turns it back on.
        binding.pricrwebview.setOnTouchListener(new View.OnTouchListener() {
            private float startx;
            private float starty;
            private float offsetx;
            private float offsety;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Disabled on every touch down, so it only comes back on after a mostly
                        // vertical move.
                        binding.ptr.setEnabled(false);
                        startx = event.getX();
                        starty = event.getY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);
                        if (offsetx > offsety)
                            binding.ptr.setEnabled(false);
                        else
                            binding.ptr.setEnabled(true);
                        break;
                    }
                }
                // Returning false lets the WebView still handle every touch event itself.
                return false;
            }
        });
    }

    /**
     * Reloads the page already shown without rebuilding the URL, so any shop or date change since
     * the last loadWeb is not applied.
     */
    public void refresh() {
        binding.pricrwebview.reload();
    }

    /**
     * Restores the day from Constant.TIME, which must be "yyyy-MM-dd"; a shorter string makes
     * substring throw.
     */
    public void lazyData() {
        String time = Constant.TIME;
        Date date = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String today = formatter.format(date);
        binding.header.tvTime.setText(time.substring(5, 10));
        startTime = time + " 00:00:00";
        endTime = time + " 23:59:59";
        mon = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(0, 2));
        day = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(3, 5));
        loadWeb();
        // When the global shop name differs from the title, meaning the shop was switched
        // elsewhere, the title is updated and the page is loaded a second time, with year reset
        // from today's date rather than from time.
        if (!TextUtils.equals(Constant.SHOP_NAME, binding.header.toptitle.getText().toString().trim())) {
            binding.header.toptitle.setText(Constant.SHOP_NAME);
            startTime = time + " 00:00:00";
            endTime = time + " 23:59:59";
            year = Integer.valueOf(today.substring(0, 4));
            mon = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(0, 2));
            day = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(3, 5));
            loadWeb();
        }
    }

    private void loginAuto() {
        sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
        // Index of the last chosen shop, used below when the account has several shops.
        int id = sharedPreferences.getInt("currentid", 0);
        final String name = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        final String password = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            initProgress();
            // The saved password is sent through StringUtils.MD5Encode, while the raw value is
            // what gets saved again on success.
            RetrofitUtils.createService().getLoginInfo("", "", "127.0.0.1", MobileUtils.getVersionCode(fragment.get().getActivity()) + "",
                    name, StringUtils.MD5Encode(password), "0").enqueue(new RequestCallback<UserLoginBean>(fragment.get().getActivity(), null, null) {
                // Empty override, so a failed login shows nothing and leaves the page unloaded.
                @Override
                public void onFailure(Call<UserLoginBean> call, Throwable t) {
                }

                @Override
                public void onSuccess(Context context, UserLoginBean call) {
                    // The response can arrive after the fragment is gone or detached; in that case
                    // nothing is touched.
                    if (call != null && fragment.get() != null && fragment.get().getActivity() != null) {
                        SpUtil.putValue(fragment.get().getActivity(), "login", name);
                        SpUtil.putValue(fragment.get().getActivity(), "pwd", password);
                        // An empty brand code is stored as "empty" rather than left blank.
                        if (StringUtils.isEmpty(call.getBrand_code())) {
                            Constant.BRAND_CODE = "empty";
                        } else {
                            Constant.BRAND_CODE = call.getBrand_code();
                        }
                        Constant.USER_IDENTITY = call.getIdentity();
                        Log.e("!!", String.valueOf(Constant.USER_IDENTITY));
                        // Identity 3 accounts get a shop list; other identities take a single shop
                        // code and name straight from the response.
                        if (call.getIdentity() == 3) {
                            // With no shops, a placeholder name and the code "empty" are used, and
                            // the list is set to empty rather than null.
                            if (call.getShopList() == null || call.getShopList().size() == 0) {
                                Constant.SHOP_NAME = "未绑定油站";
                                Constant.SHOP_LIST = new ArrayList<>();
                                Constant.SHOP_CODE = "empty";
                            } else {
                                Constant.SHOP_LIST = new ArrayList<>(call.getShopList());
                                // For example, a saved id of 5 with 3 shops falls back to index 0,
                                // and an id of 1 picks the second shop.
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
                        Log.e("@@", String.valueOf(Constant.USER_IDENTITY));
                        // Identity 3 shows the clickable shop title and copies the list for
                        // ShopListActivity; identity 4 shows a plain title. Both save the shown
                        // name under "shopname", and other identities leave the header unchanged.
                        if (Constant.USER_IDENTITY <= 4) {
                            if (Constant.USER_IDENTITY == 3) {
                                binding.header.toptitle.setVisibility(View.VISIBLE);
                                binding.header.title.setVisibility(View.GONE);
                                list = new ArrayList<>();
                                for (int i = 0; i < Constant.SHOP_LIST.size(); i++) {
                                    list.add(Constant.SHOP_LIST.get(i));
                                }
                                binding.header.toptitle.setText(Constant.SHOP_NAME);
                                SpUtil.putValue(fragment.get().getActivity(), "shopname", binding.header.toptitle.getText().toString());
                            } else if (Constant.USER_IDENTITY == 4) {
                                binding.header.toptitle.setVisibility(View.GONE);
                                binding.header.title.setVisibility(View.VISIBLE);
                                binding.header.title.setText(Constant.SHOP_NAME);
                                SpUtil.putValue(fragment.get().getActivity(), "shopname", binding.header.title.getText().toString());
                            }
                        }
                        // Called only after the globals are set, so the URL carries the new
                        // SHOP_CODE; it runs whatever the identity.
                        loadWeb();
                    }
                }
            });
        } else {
            // Offline, nothing is loaded and the globals keep their earlier values.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    @SuppressLint("JavascriptInterface")
    private void loadWeb() {
        // Built by plain concatenation from the current shop code and both day bounds, so each
        // caller must set these before calling.
        url = "http://summary-web.example/MOSWeb/page/mini/summary.html?shop_code=" + Constant.SHOP_CODE + "&startTime=" + startTime + "&endTime=" + endTime;
        LogUtils.e("@@", url);
        // Settings and the JS bridge are applied again on each call; the bridge object is visible
        // to page scripts under the name "android".
        binding.pricrwebview.getSettings().setJavaScriptEnabled(true);
        binding.pricrwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.pricrwebview.addJavascriptInterface(new JSInterface(fragment.get().getActivity()), "android");
        // The mixed content setting exists only from Lollipop on; it stops insecure content from
        // loading inside a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.pricrwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.pricrwebview.loadUrl(url); // 访问网页
        //设置根据url在当前webview里面打开网页，而不是跳出掉默认浏览器
        binding.pricrwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Object handed to the page as "android"; it keeps the activity passed in by loadWeb.
     */
    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }
    }

    /**
     * Called just before the login request is enqueued.
     */
    private void initProgress() {
    }
}
