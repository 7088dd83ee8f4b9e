/*
 * Hosts the store screen by inflating its bound layout and handing it to a StoreVM. It then asks
 * that view model to load data on every resume and on every hidden-state change, whether the
 * fragment is being hidden or shown.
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
import com.os.mdigs.databinding.FragmentStoreBinding;

public class StoreFragment extends BaseFragment {
    StoreVM viewModel;
    protected boolean isVisible;
    private boolean isPrepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentStoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
        viewModel = new StoreVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs for both hiding and showing, since hidden is not checked.
        viewModel.lazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.lazyData();
    }
}
