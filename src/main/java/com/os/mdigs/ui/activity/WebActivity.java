/*
 * Sets up a toolbar with an up arrow over activity_web, then hands the web view and the address
 * from the Intent to MyWebview.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.base.MyWebview;
import com.os.mdigs.databinding.ActivityWebBinding;

/**
 * 统计分析网页, 地址为 "url".
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // Blanking the toolbar's own title leaves only the header's title TextView showing.
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("统计分析");
        setSupportActionBar(binding.header.baseToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MyWebview.MyWebview(this, binding.webview, getIntent().getStringExtra("url"));
    }
}
