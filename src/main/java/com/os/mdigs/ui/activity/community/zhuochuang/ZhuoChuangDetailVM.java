/*
 * Shows one news article in a WebView. The constructor titles the toolbar from the intent's
 * "title" extra, shows a progress dialog, configures the WebView and then requests the article by
 * the "newsId" extra. On success the article's HTML is rewritten so each image fills the view's
 * width, and the result is loaded into the WebView.
 */
package com.os.mdigs.ui.activity.community.zhuochuang;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import com.os.mdigs.bean.zhuochuang.ZhuoChuangNewsDetailBean;
import com.os.mdigs.databinding.ActivityZhuochuangDetailBinding;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZhuoChuangDetailVM {

    /**
     * Held weakly so this object does not keep the screen alive; every get() call here assumes the
     * activity still exists.
     */
    private WeakReference<ZhuoChuangDetailActivity> activity;
    private ActivityZhuochuangDetailBinding binding;
    private MProgressDialog mProgressDialog;

    public ZhuoChuangDetailVM(ZhuoChuangDetailActivity activity, ActivityZhuochuangDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle(activity.get().getIntent().getStringExtra("title"));
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dialog is created once and handed to RequestCallback together with the activity.
        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }
        mProgressDialog.show();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0之后需要开启混合模式才能加载http图片
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webview.getSettings().setJavaScriptEnabled(true);

        initData();
    }

    private void initData() {
        // With no connection only a toast appears; the dialog shown in initView is not touched
        // here.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getZhuoChuangDetail(activity.get().getIntent().getStringExtra("newsId"))
                    .enqueue(new RequestCallback<ZhuoChuangNewsDetailBean>(activity.get(), mProgressDialog) {

                        @Override
                        public void onSuccess(Context context, ZhuoChuangNewsDetailBean call) {
                            // A null base URL gives the page no origin, so image sources in the
                            // content have to be absolute addresses to load.
                            binding.webview.loadDataWithBaseURL(null, getNewContent(call.getContent()), "text/html", "UTF-8", null);
                        }
                    });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }

    /**
     * Jsoup.parse wraps a fragment in html, head and body, so the returned string is a whole
     * document. Every img gets width 100% and height auto, which scales it to the WebView's width
     * and keeps its aspect ratio: a 1200x800 picture in a 360 px wide view shows at 360x240.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
