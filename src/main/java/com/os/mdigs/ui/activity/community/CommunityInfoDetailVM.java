/*
 * Runs entirely from its constructor. initView sets up the toolbar, the progress dialog and the
 * web view, then calls initData. initData asks the server for the article and, when a body
 * arrives, fills in the title and the HTML. The activity is held weakly, and the request's
 * callback runs on the main thread, where it writes straight into the binding.
 */
package com.os.mdigs.ui.activity.community;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import com.os.mdigs.bean.InfoDetailBean;
import com.os.mdigs.databinding.ActivityCommunityInfoDetailBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.http.RequestCallback;
import com.os.mdigs.http.RetrofitUtils;
import com.os.mdigs.utils.NetworkUtil;
import com.os.mdigs.utils.ProjectUtils;
import com.os.mdigs.utils.ToastUtils;
import com.os.mdigs.weight.mDialog.MProgressDialog;

import java.lang.ref.WeakReference;

/**
 * Article detail of the community news: fetches the article named by the "info_code" extra and
 * shows its title in the toolbar and its HTML content in the web view.
 */
public class CommunityInfoDetailVM {

    /**
     * Weak so the view model does not keep the activity alive; every use reads it through get().
     */
    private WeakReference<CommunityInfoDetailActivity> activity;
    private ActivityCommunityInfoDetailBinding binding;
    private MProgressDialog mProgressDialog;

    public CommunityInfoDetailVM(CommunityInfoDetailActivity activity, ActivityCommunityInfoDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        // Blanking the toolbar's own title leaves only the centred header title visible.
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("资讯详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (mProgressDialog == null) {
            mProgressDialog = ProjectUtils.dialog(mProgressDialog, activity.get());
        }

        // setMixedContentMode only exists from Lollipop, so older versions keep the web view's
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webview.getSettings().setJavaScriptEnabled(true);

        initData();
    }

    private void initData() {
        // Offline, only a toast is shown: the dialog never appears and the page stays empty.
        if (NetworkUtil.isConnected(activity.get())) {
            // Shown before the request is queued; the RequestCallback dismisses it when the
            // request ends either way.
            mProgressDialog.show();
            RetrofitUtils.createService().getOilPaperDetailByCode(Constant.SHOP_CODE, Constant.USER_CODE,
                    activity.get().getIntent().getStringExtra("info_code"))
                    .enqueue(new RequestCallback<InfoDetailBean>(activity.get(), mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, InfoDetailBean call) {
                            if (call != null) {
                                // Replaces the placeholder heading 资讯详情 with the article's own
                                // title.
                                binding.header.title.setText(call.getTitle());
                                // With a null base URL, the content is treated as coming from
                                // about:blank.
                                binding.webview.loadDataWithBaseURL(null, call.getContent(), "text/html", "UTF-8", null);
                            }
                        }
                    });
        } else
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
    }
}
