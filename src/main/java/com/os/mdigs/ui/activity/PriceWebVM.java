/*
 * Shows a web page inside the screen, loading the URL from the launching intent's "url" extra into
 * a WebView. JavaScript is on, caching is off, and mixed content is blocked on API 21 and later. A
 * WebViewClient keeps link navigation inside the WebView and shows the progress dialog from page
 * start to page finish. refresh reloads the current page, which passes through the same dialog
 * callbacks.
 */
package com.os.mdigs.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.databinding.ActivityPricewebBinding;
import com.os.mdigs.utils.LogUtils;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PriceWebVM {
    String startTime = "";
    String endTime = "";
    WeakReference<PriceWebActivity> activity;
    ActivityPricewebBinding binding;
    private MProgressDialog mProgressDialog;
    private String url;
    /**
     * ViewModel.
     *
     * @param activity activity.
     * @param binding  binding.
     */
    public PriceWebVM(PriceWebActivity activity, ActivityPricewebBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * init.
     */
    @SuppressLint("JavascriptInterface")
    private void initView() {

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        // startTime and endTime bracket the whole current day: the day in yyyy-MM-dd form followed
        // by 00:00:00 and by 23:59:59.
        startTime = dateString + " 00:00:00";
        endTime = dateString + " 23:59:59";

        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("营业汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The dialog must exist before loading begins, since onPageStarted and onPageFinished call
        // it without a null check.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        url = activity.get().getIntent().getStringExtra("url");
        LogUtils.e("@@",url);
        binding.pricrwebview.getSettings().setJavaScriptEnabled(true);
        binding.pricrwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes a JSInterface to page scripts under the name android; the class as shown holds
        // only a context and declares no methods.
        binding.pricrwebview.addJavascriptInterface(new JSInterface(activity.get()), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.pricrwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        binding.pricrwebview.loadUrl(url);
        binding.pricrwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

    public void refresh() {
        binding.pricrwebview.reload();
    }


    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }
    }
}
