/*
 * Sets up the statistics menu and opens each report as a web page. Each click builds a report URL
 * from a base address constant plus the current shop code as a shop_id query parameter. It passes
 * that URL to the shared web activity under the "url" extra.
 */
package com.os.mdigs.ui.activity.more;

import android.content.Intent;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.databinding.ActivityStatisticalAnalysisBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.WebActivity;

import java.lang.ref.WeakReference;

public class StatisticalAnalysisVM {

    WeakReference<StatisticalAnalysisActivity> activity;
    ActivityStatisticalAnalysisBinding binding;



    public StatisticalAnalysisVM(StatisticalAnalysisActivity activity, ActivityStatisticalAnalysisBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("统计分析");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Unknown view ids are ignored. The shop code is read at click time, so a changed
     * Constant.SHOP_CODE takes effect on the next tap; for example, a base ending in /sale and
     * shop code A1 give /sale?shop_id=A1.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sale_count:
                Intent intent= new Intent(activity.get(), WebActivity.class);
                // "url" is the key the web activity reads; the three cases differ only in the base
                // constant.
                intent.putExtra("url", Constant.SALE_COUNT_URL +"?shop_id="+ Constant.SHOP_CODE );
                activity.get().startActivity(intent);
                break;
            case R.id.point_count:
                Intent intent1= new Intent(activity.get(), WebActivity.class);
                intent1.putExtra("url", Constant.POINT_COUNT_URL +"?shop_id="+ Constant.SHOP_CODE );
                activity.get().startActivity(intent1);
                break;
            case R.id.member_count:
                Intent intent2= new Intent(activity.get(), WebActivity.class);
                intent2.putExtra("url", Constant.MEMBER_COUNT_URL +"?shop_id="+ Constant.SHOP_CODE );
                activity.get().startActivity(intent2);
                break;
        }
    }
}
