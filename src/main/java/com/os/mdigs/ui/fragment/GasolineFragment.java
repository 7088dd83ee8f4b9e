/*
 * Inflates the gasoline page through data binding and binds a GasolineVM to it. The view model is
 * asked to load its data on every resume rather than once at creation, so coming back to the page
 * loads it again.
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
import com.os.mdigs.databinding.FragmentGasolineBinding;

public class GasolineFragment extends BaseFragment {

    GasolineVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGasolineBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gasoline, container, false);
        viewModel = new GasolineVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show as well, since onResume follows onCreateView.
        viewModel.lazyData();
    }
}
