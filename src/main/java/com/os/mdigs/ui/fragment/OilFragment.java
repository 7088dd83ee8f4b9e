/*
 * Hosts the fuel screen: a BaseFragment that inflates fragment_oil, binds a new OilVM as the
 * layout's viewModel and asks it to load data through lazyData. That call is made on every resume
 * and on every hidden-state change.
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
import com.os.mdigs.databinding.FragmentOilBinding;

public class OilFragment extends BaseFragment {

    private boolean isPrepared;
    protected boolean isVisible;

    OilVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentOilBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oil, container, false);
        viewModel = new OilVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on both hide and show, unlike MyFragment, so any gating of the load is up to
        // OilVM.lazyData.
        viewModel.lazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.lazyData();
    }
}
