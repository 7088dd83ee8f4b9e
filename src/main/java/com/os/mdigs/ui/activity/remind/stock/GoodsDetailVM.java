/*
 * Drives a screen that shows a web page. The constructor sets up the toolbar with an up arrow and
 * reads the page address from the launching intent's "url" extra. It then turns on JavaScript,
 * registers a bridge object, loads the page, and shows a progress dialog while each page loads.
 * The activity is reached only through a weak reference, and every view comes from the data
 * binding. refresh() reloads whatever page the web view currently holds.
 */
package com.os.mdigs.ui.activity.remind.stock;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.databinding.ActivityGoodsDetailBinding;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

public class GoodsDetailVM {
    private ActivityGoodsDetailBinding binding;
    private WeakReference<GoodsDetailActivity> activity;
    private String url;
    private MProgressDialog mProgressDialog;



    public GoodsDetailVM(GoodsDetailActivity activity, ActivityGoodsDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();


    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("便利店库存");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        url = activity.get().getIntent().getStringExtra("url");

        binding.goodsdetailWebview
                .getSettings()
                .setJavaScriptEnabled(true);
        // Registers the bridge under the name "android", so page scripts reach it as
        // window.android. It is added before loadUrl so that the first page already sees it.
        binding.goodsdetailWebview.addJavascriptInterface(new JSInterface(activity.get()), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, a secure page may not load insecure sub-resources; older
            // versions skip this setting.
            binding.goodsdetailWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.goodsdetailWebview.loadUrl(url);
        binding.goodsdetailWebview.setWebViewClient(new WebViewClient() {

            // Loads every link inside this same web view and returns true, so no other app is
            // asked to open it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return true;
            }

            // Shows the shared progress dialog as each page starts; onPageFinished dismisses it,
            // so redirects and link clicks also show it.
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

    public void refresh(){
        binding.goodsdetailWebview.reload();
    }

    class JSInterface {
        Context context;
        public JSInterface(Context context) {
            this.context = context;
        }
        /**
         * Only methods carrying this annotation can be called from page JavaScript on API 17 and
         * later.
         */
        @JavascriptInterface
        public void selectPeriod(String start_year,String end_year,String start_no,String end_no){

        }
    }
}
