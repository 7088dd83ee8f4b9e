/*
 * Shows one report page in a WebView built in code. newInstant stores an index in the arguments,
 * and onCreateView reads it back to choose a URL. Every URL carries the shop code from Constant;
 * index 0 also adds today's date range and index 1 the brand code.
 */
package com.os.mdigs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.global.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 上拉下一页中的一页网页 (0 营业额, 1 会员, 2 销售对比, 3 会员统计).
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Key for the page index in the arguments; onCreateView reads it without a check, so instances
     * should be made through newInstant.
     */
    private static final String INDEX = "index";

    public static WebViewFragment newInstant(int index) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url(getArguments().getInt(INDEX)));
        return webView;
    }

    private String url(int index) {
        // Today's date in the device's default time zone; index 0 turns it into a whole-day window
        // from 00:00:00 to 23:59:59.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        switch (index) {
            case 0:
                return Constant.WEBVIEW_BASE_URL + "turnover/day_turnover.html?shop_code=" + Constant.SHOP_CODE
                        + "&startTime=" + date + " 00:00:00&endTime=" + date + " 23:59:59";
            case 1:
                return Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=" + Constant.SHOP_CODE
                        + "&brand_code=" + Constant.BRAND_CODE;
            case 2:
                return Constant.SALE_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE;
            // Any index other than 0, 1 or 2 lands here, including 3.
            default:
                return Constant.MEMBER_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE;
        }
    }
}
