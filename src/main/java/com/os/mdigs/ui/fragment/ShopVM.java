/*
 * Shows a one-day store report in a WebView and wires the shop screen's header actions around it.
 * The day's bounds live in startTime and endTime, plus year, mon and day for the date picker. The
 * date picker, pull-to-refresh and lazyData all update these values and then call loadWeb, which
 * puts them into the report URL. The header also offers logout through a confirm dialog and a
 * server call, and opens the shop list for result 1001. It reads and writes global Constant fields
 * such as SHOP_CODE, TIME, SHOP_NAME and USER_IDENTITY, which other screens share.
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
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.R;
import com.os.mdigs.bean.ShopBean;
import com.os.mdigs.databinding.FragmentShopBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.Result;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.ui.activity.ShopListActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.SpUtil;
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

public class ShopVM {
    /**
     * Held weakly so this view-model does not keep the fragment alive; every callback calls get()
     * at the time it runs.
     */
    WeakReference<ShopFragment> fragment;
    FragmentShopBinding binding;
    SharedPreferences sharedPreferences;
    private int mon, day;
    SharedPreferences sharedPreferences1;
    ChooseDate chooseDatePup = null;
    private MProgressDialog mProgressDialog;
    /**
     * Day bounds in the form "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", sent unchanged as
     * the report's query parameters.
     */
    String startTime = "";
    String endTime = "";
    String start_time = "";
    String end_time = "";
    private String url;
    private String dateString;
    private int year;
    private ArrayList<ShopBean> list;

    public ShopVM(ShopFragment fragment, FragmentShopBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        sharedPreferences1 = fragment.get().getActivity().getSharedPreferences("time", Context.MODE_PRIVATE);
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        dateString = formatter.format(date);
        // Takes the year from the first four characters of the "yyyy-MM-dd" string; the picker
        // needs it because the header shows only month and day.
        year = Integer.valueOf(dateString.substring(0, 4));
        startTime = dateString + " 00:00:00";
        endTime = dateString + " 23:59:59";
        binding.header.baseToolbar.setTitle("");
        // Characters 5 to 10 of "yyyy-MM-dd HH:mm:ss" give "MM-dd", the format the click handler
        // below parses back.
        binding.header.tvTime.setText(startTime.substring(5, 10));
        binding.header.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads month from characters 0–2 and day from 3–5 of the "MM-dd" header text, so
                // for "07-15" mon is 7 and day is 15.
                mon = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(0, 2));
                day = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(3, 5));
                // The callback uses only the start date, assumed to be "yyyy-MM-dd", and builds
                // both bounds from it, so the report always covers a single day.
                chooseDatePup = new ChooseDate(fragment.get().getActivity(), year, mon, day, "", "", (start, end) -> {
                    startTime = start + " 00:00:00";
                    endTime = start + " 23:59:59";
                    year = Integer.valueOf(start.substring(0, 4));
                    binding.header.tvTime.setText(start.substring(5, 10));
                    // Saves the chosen date globally so lazyData can restore it when the fragment
                    // is shown again.
                    Constant.TIME = start;
                    loadWeb();
                });
                chooseDatePup.showPopupWindow();
            }
        });
        binding.header.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelDialog cancelDialog = new CancelDialog(fragment.get().getActivity(), R.layout.dialog_cancel, R.style.dlg_priority);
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
                        // Calls logout only when a network is connected; otherwise it shows a
                        // toast. Either way the dialog is dismissed straight after, before any
                        // async reply.
                        if (NetworkUtil.isConnected(fragment.get().getContext())) {
                            RetrofitUtils.createService().logout(Constant.SHOP_CODE, Constant.USER_CODE)
                                    .enqueue(new RequestCallback<Result>(fragment.get().getContext(), null, null) {
                                        @Override
                                        public void onSuccess(Context context, Result call) {
                                            //logout 成功
                                            SpUtil.putValue(fragment.get().getContext(), "login", "");
                                            SpUtil.putValue(fragment.get().getContext(), "pwd", "");
                                            Constant.USER_CODE = "empty";
                                            Constant.SHOP_NAME = "empty";
                                            Constant.PERSON_NAME = "";
                                            Constant.USER_IDENTITY = 99;
                                            Constant.BRAND_CODE = "";
                                            Constant.LOGIN_NAME = "";
                                            Constant.PHONE = "";
                                            Constant.SHOP_LOGO = "";
                                            Constant.COVER = "";
                                            sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
                                            // commit() writes synchronously, so the reset
                                            // "currentid" is stored before the login screen
                                            // starts.
                                            sharedPreferences.edit().putInt("currentid", 0).commit();
                                            Intent intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                                            fragment.get().getActivity().startActivity(intent);
                                            // Finishes the host activity so that Back from the
                                            // login screen does not return to this logged-out
                                            // screen.
                                            fragment.get().getActivity().finish();
                                        }
                                    });
                        } else {
                            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
                        }
                        cancelDialog.dismiss();
                    }
                });
            }
        });
        binding.header.toptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies Constant.SHOP_LIST into a new ArrayList, which is what the "list" extra
                // is given.
                list = new ArrayList<>();
                for (int i = 0; i < Constant.SHOP_LIST.size(); i++) {
                    list.add(Constant.SHOP_LIST.get(i));
                }
                Intent intent = new Intent(fragment.get().getActivity(), ShopListActivity.class);
                intent.putExtra("list", list);
                intent.putExtra("titlename", binding.header.toptitle.getText().toString().trim());
                // Started from the fragment, not the activity, so the fragment's onActivityResult
                // receives request code 1001.
                fragment.get().startActivityForResult(intent, 1001);
            }
        });
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // canScrollVertically(-1) is true when the WebView is not at its top;
                // pull-to-refresh is allowed only at the top.
                boolean can = binding.pricrwebview.canScrollVertically(-1);
                return can ? false : PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // loadUrl returns before the page loads, so the refresh indicator closes right
                // away rather than when the page finishes.
                loadWeb();
                binding.ptr.refreshComplete();
            }
        });
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbar);
        // The first load uses today's bounds, set above.
        loadWeb();
        binding.pricrwebview.setOnTouchListener(new View.OnTouchListener() {
            private float startx;
            private float starty;
            private float offsetx;
            private float offsety;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On touch down, pull-to-refresh is turned off until the direction of the
                        // gesture is known.
                        binding.ptr.setEnabled(false);
                        startx = event.getX();
                        starty = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);
                        // Turns refresh off when the horizontal move is larger. With dx 30 and dy
                        // 10 it stays off, so horizontal swipes in the page do not start a
                        // refresh.
                        if (offsetx > offsety) {
                            binding.ptr.setEnabled(false);
                        } else {
                            binding.ptr.setEnabled(true);
                        }
                        break;
                }
                // Returning false lets the WebView still receive every touch event.
                return false;
            }
        });
    }

    /**
     * Reloads the current URL as it is; a new date takes effect only through loadWeb, which
     * rebuilds the URL.
     */
    public void refresh() {
        binding.pricrwebview.reload();
    }

    /**
     * Restores the header date and bounds from Constant.TIME, which must be "yyyy-MM-dd" or longer
     * or the substring calls throw.
     */
    public void lazyData() {
        String time = Constant.TIME;
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String today = formatter.format(date);
        binding.header.tvTime.setText(time.substring(5, 10));
        startTime = time + " 00:00:00";
        endTime = time + " 23:59:59";
        mon = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(0, 2));
        day = Integer.valueOf(binding.header.tvTime.getText().toString().trim().substring(3, 5));
        loadWeb();
        // Identity 3 shows the clickable shop title and identity 4 the plain one; for any other
        // value, visibility stays unchanged.
        if (Constant.USER_IDENTITY == 3) {
            final String shopname = SpUtil.getValue(fragment.get().getActivity(), "shopname", "");
            binding.header.toptitle.setVisibility(View.VISIBLE);
            binding.header.title.setVisibility(View.GONE);
            binding.header.toptitle.setText(shopname);
        } else if (Constant.USER_IDENTITY == 4) {
            final String shopname = SpUtil.getValue(fragment.get().getActivity(), "shopname", "");
            binding.header.toptitle.setVisibility(View.GONE);
            binding.header.title.setVisibility(View.VISIBLE);
            binding.header.title.setText(shopname);
        }
        // When the global shop name differs from the shown title, it sets the title and loads
        // again, so the page can load twice in one call. Here year comes from today, not from
        // Constant.TIME.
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

    @SuppressLint("JavascriptInterface")
    private void loadWeb() {
        // Example: shop_code=S1&startTime=yyyy-MM-dd 00:00:00&endTime=yyyy-MM-dd 23:59:59, with
        // the space and colons left as they are.
        url = "http://shop-report.example/MOSWeb/page/mini/store.html?shop_code=" + Constant.SHOP_CODE + "&startTime=" + startTime + "&endTime=" + endTime;
        LogUtils.e("@@", url);
        binding.pricrwebview.getSettings().setJavaScriptEnabled(true);// 支持JavaScript
        binding.pricrwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存
        // Exposes a JSInterface to page scripts under the name "android"; each loadWeb call
        // registers a new one.
        binding.pricrwebview.addJavascriptInterface(new JSInterface(fragment.get().getActivity()), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, the WebView refuses to load http content into an https page.
            binding.pricrwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.pricrwebview.loadUrl(url);
        // The client is set after loadUrl is called. Returning true after view.loadUrl keeps
        // followed links inside this WebView instead of passing them to another app.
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
     * Holds the activity context passed in at registration time.
     */
    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }
    }
}
