/*
 * Hosts the diesel page: the layout is inflated through data binding and bound to a DieselFVM
 * created once per view. The fragment asks the view model to load data on every resume. It passes
 * on onDestroy only after the framework's own teardown has run.
 */
package com.os.mdigs.ui.fragment.oil;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentDieselBinding;

public class DieselFragment extends BaseFragment {

    DieselFVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDieselBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diesel, container, false);
        viewModel = new DieselFVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.lazyData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
