/*
 * Shows a member summary web page: it sets up the toolbar, reads the URL from the launching
 * Intent's "url" extra, and loads it into a WebView configured by MyWebview. The URL is kept in a
 * field, and refresh reloads whatever page the WebView currently shows.
 */
package com.os.mdigs.ui.activity.member;

import android.annotation.SuppressLint;
import android.util.Log;

import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityClickMemberBinding;

import java.lang.ref.WeakReference;

public class ClickMemberVM {
    private WeakReference<ClickMemberActivity> activity;
    private ActivityClickMemberBinding binding;
    private String url;

    public ClickMemberVM(ClickMemberActivity activity, ActivityClickMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        iitView();
    }

    @SuppressLint({"JavascriptInterface"})
    private void iitView() {
        this.binding.header.baseToolbar.setTitle("");
        this.binding.header.title.setText("会员汇总");
        this.activity.get().setSupportActionBar(this.binding.header.baseToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.url = this.activity.get().getIntent().getStringExtra("url");
        Log.e("@@", this.url);
        MyWebview.MyWebview(this.activity.get(), this.binding.clickWeb, this.url);
    }

    public void refresh() {
        this.binding.clickWeb.reload();
    }
}
