/*
 * Hosts the station screen. It inflates the bound layout, hands it to a StationListVM and forwards
 * lifecycle events to it. Auto login runs again when the fragment is shown after being hidden or
 * when the login screen returns result code 2, and the day figures refresh on every resume.
 */
package com.os.mdigs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentStationListBinding;
import com.os.mdigs.ui.activity.MainActivity;

public class StationNewFragment extends BaseFragment {
    FragmentStationListBinding binding; //数据双向绑定
    StationListVM viewModel;
    SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_list, container, false);
        // Constructing the view model starts the entry animation and auto login straight away.
        viewModel = new StationListVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Set before onResume so the new login skips the success toast.
            viewModel.isSuccess = 1;
            viewModel.onResume();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedPreferences = getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the next login picks the first shop again.
        sharedPreferences.edit().putInt("currentid", 0).commit();
        // Also finishes MainActivity through the app's activity manager.
        ActivityManager.getInstance().finishActivity(MainActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // May run before the login reply arrives, using the codes already in Constant.
        viewModel.initCount();
    }

    /**
     * 跳转到该页面刷新当前页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the login screen triggers a fresh auto login; other results are
        // ignored.
        if (resultCode == 2) {
            viewModel.onResume();
        }
    }
}
