/*
 * Shows the summary page: a SummaryVM bound to the inflated layout is asked to load data on every
 * resume and on every change of hidden state.
 */
package com.os.mdigs.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmenSummaryBinding;

//汇总
public class SummaryFragment extends BaseFragment {
    SummaryVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmenSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragmen_summary, container, false);
        viewModel = new SummaryVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag isn't checked, so hiding the fragment triggers a load just as showing it does.
        viewModel.lazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.lazyData();
    }
}
