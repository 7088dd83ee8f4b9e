/*
 * Hosts the list of all orders: the layout is inflated through data binding and bound to an
 * AllFVM, which is told to reload whenever the fragment resumes. The view model is built anew with
 * each view, so any paging state it keeps starts over when the view is recreated.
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
import com.os.mdigs.databinding.FragmentAllBinding;

public class AllFragment extends BaseFragment {

    AllFVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAllBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        viewModel = new AllFVM(this, binding);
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
