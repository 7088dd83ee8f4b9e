/*
 * Hosts the completed-orders list: data binding inflates the layout and binds a CompletedFVM,
 * which is asked to reload whenever the fragment resumes. A fresh view model comes with each new
 * view, so paging state it holds doesn't survive view recreation.
 */
package com.os.mdigs.ui.fragment.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentCompletedBinding;

public class CompletedFragment extends BaseFragment {

    CompletedFVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCompletedBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
        viewModel = new CompletedFVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 each time the page resumes, so orders changed on other screens show.
        viewModel.lazyData();
    }
}
