/*
 * Sets up a WebView for in-app pages and lets page JavaScript open native member screens. The
 * static setup method builds a progress dialog, enables JavaScript, turns off caching, registers a
 * JSInterface under the name "android", loads the URL and installs a client. That client shows the
 * dialog when a page starts and dismisses it when the page finishes. Links to the starting URL's
 * host stay in the view; links to other hosts go to the system. JSInterface methods start
 * activities with the captured context; three of them differ only in the index they put into the
 * detail page URL.
 */
package com.os.mdigs.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.R;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.member.BlackMemberActivity;
import com.os.mdigs.ui.activity.member.ClickMemberNumActivity;
import com.os.mdigs.ui.activity.member.MemberDetailActivity;
import com.os.mdigs.ui.activity.member.MemberLabelActivity;
import com.os.mdigs.utils.DateTimeUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

public class MyWebview {

    private Context context;
    MProgressDialog mProgressDialog;

    /**
     * This declares void, so it is a static method rather than a constructor, even though it
     * shares the class name; callers pass the context, view and URL, and each call builds its own
     * dialog and client.
     */
    public static void MyWebview(final Context context, WebView webView, String url) {
        // The anonymous client below captures this one dialog, so every page start and finish on
        // this view shows and hides the same instance; isCanceledOnTouchOutside(true) lets a touch
        // outside close it early.
        final MProgressDialog mProgressDialog = new MProgressDialog.Builder(context)
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(context.getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(context.getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(context.getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(context.getResources().getColor(R.color.colorDialogTextColor))
                .build();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the methods below as window.android.methodName(); on API 17 and later
        // only methods marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JSInterface(context), "android");
        // setMixedContentMode only exists from API 21, so older devices skip the call and keep
        // their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上不加载混合内容
            webView.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.loadUrl(url);
        // The host is read once from the first URL, and every later navigation is compared with
        // it; if both hosts are null, TextUtils.equals treats them as equal and the link stays in
        // the view.
        final String host = Uri.parse(url).getHost();
        webView.setWebViewClient(new WebViewClient() {
            // Both branches return true, so the WebView never loads the URL on its own. Same-host
            // links are loaded explicitly below, and for example a link from host a to host b goes
            // to the system.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他站点的链接交给系统打开，不在带有 android 接口的页面里加载
                if (!TextUtils.equals(host, Uri.parse(url).getHost())) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Loading here keeps same-host pages inside this view, where the "android"
                // interface stays registered.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Each instance keeps the context it was given and uses it for every startActivity. The
     * WebView calls these methods on one of its own threads, not the UI thread.
     */
    static class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface //仍然必不可少
        public void toMemberList() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=" + 0 + "&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface //仍然必不可少
        public void toMemberListAdd() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=" + 1 + "&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface //仍然必不可少
        public void toMemberListIncrease() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=" + 2 + "&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface //仍然必不可少
        public void toMemberDetail(String user_id) {
            Log.e("@@", user_id);
            Intent intent = new Intent(context, MemberDetailActivity.class);
            intent.putExtra("sign", user_id);
            context.startActivity(intent);
        }

        @JavascriptInterface //仍然必不可少
        public void toMemberLabel() {
            Intent intent = new Intent(context, MemberLabelActivity.class);
            context.startActivity(intent);
        }

        @JavascriptInterface //仍然必不可少
        public void toblackMember() {
            Intent intent = new Intent(context, BlackMemberActivity.class);
            context.startActivity(intent);
        }
    }
}
