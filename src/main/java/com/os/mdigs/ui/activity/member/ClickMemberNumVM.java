/*
 * Shows a member summary web page from the "url" extra in a WebView set up through MyWebview, plus
 * a search button that opens the search screen for a result. onResult passes the returned search
 * text to the page's searchMember JavaScript function, and refresh reloads the page.
 */
package com.os.mdigs.ui.activity.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityClickMemberNumBinding;
import com.os.mdigs.ui.activity.SearchActivity;

import java.lang.ref.WeakReference;

public class ClickMemberNumVM {
    private WeakReference<ClickMemberNumActivity> activity;
    private ActivityClickMemberNumBinding binding;

    public ClickMemberNumVM(ClickMemberNumActivity activity, ActivityClickMemberNumBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint({"JavascriptInterface"})
    private void initView() {
        this.binding.header.searchToolbar.setTitle("");
        this.binding.header.title.setText("会员汇总");
        this.activity.get().setSupportActionBar(this.binding.header.searchToolbar);
        this.activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.header.searchBar.setOnClickListener(view -> {
            Intent intent = new Intent(activity.get(), SearchActivity.class);
            ClickMemberNumVM.this.activity.get().startActivityForResult(intent, 1);
        });
        String url = this.activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);
        MyWebview.MyWebview(this.activity.get(), this.binding.clickNumWeb, url);
    }

    public void refresh() {
        this.binding.clickNumWeb.reload();
    }

    public void onResult(Intent data) {
        String member_code = data.getExtras().getString("");
        // Escape the search text so it stays inside the quoted JavaScript string literal.
        if (member_code != null) {
            member_code = member_code.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
        }
        // Example: the text O'Neil becomes javascript:searchMember('O\'Neil'); a null value is
        // formatted as null inside the quotes.
        final String url = String.format("javascript:searchMember('%s')", member_code);
        // Posting queues the load on the WebView's message queue, so it runs on the UI thread.
        this.binding.clickNumWeb.post(() -> binding.clickNumWeb.loadUrl(url));
    }
}
