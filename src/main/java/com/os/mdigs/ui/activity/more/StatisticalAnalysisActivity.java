/*
 * Binds activity_statistical_analysis and hands the screen to StatisticalAnalysisVM, which
 * receives this activity and the binding.
 */
package com.os.mdigs.ui.activity.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityStatisticalAnalysisBinding;

/**
 * 统计分析: the entries of the three web reports.
 */
public class StatisticalAnalysisActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; the activity forwards no results or permission answers to it, so
     * it relies on its constructor arguments.
     */
    StatisticalAnalysisVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityStatisticalAnalysisBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_statistical_analysis);
        viewModel = new StatisticalAnalysisVM(this, binding);
        binding.setViewModel(viewModel);
    }
}
