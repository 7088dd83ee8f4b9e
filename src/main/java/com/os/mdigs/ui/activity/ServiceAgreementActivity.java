/*
 * Shows the service agreement as a web page. onCreate registers the activity with ActivityManager,
 * inflates the data-bound layout and builds ServiceAgreementVM. It then creates a separate
 * WebView, turns JavaScript on and loads a fixed agreement page into it. Setting that WebView as
 * the content view replaces the bound layout on screen.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityServiceAgreementBinding;

public class ServiceAgreementActivity extends BaseActivity {

    private static final String TAG = ServiceAgreementActivity.class.getSimpleName();
    ServiceAgreementVM viewModel;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityServiceAgreementBinding binding  = DataBindingUtil.setContentView(this,R.layout.activity_service_agreement);
        viewModel = new ServiceAgreementVM(binding,this, savedInstanceState);
        WebView agreementWebView=(WebView) findViewById(R.id.webViewServiceAgreement);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//使点击拉取网页后不自动跳出默认浏览器
                view.loadUrl(url);
                return true;
            }
        });
        //设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        //加载需要显示的网页
        webView.loadUrl("http://www.service-terms.example/h-nd-11.html");
        //设置Web视图
        setContentView(webView);

        // The binding still receives the view model although its layout is no longer the content
        // view.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
