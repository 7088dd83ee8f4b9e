/*
 * Hosts record details for one String key. newInstance puts the key in the arguments under TAG.
 * onCreateView inflates the layout and gives the binding to MoreFuelCashierVM, which reads the key
 * back through MoreFuelCashierFragment.TAG and loads at once.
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
import com.os.mdigs.databinding.FragmentMoreFuelCashierBinding;

public class MoreFuelCashierFragment extends BaseFragment {
    public static final String TAG = "MoreFuelCashierFragment";
    MoreFuelCashierVM viewModel;

    public static MoreFuelCashierFragment newInstance(String type) {
        Bundle args = new Bundle();
        // The view model reads this argument back with the same TAG, so the fragment must be
        // created through newInstance.
        args.putString(TAG, type);
        MoreFuelCashierFragment fragment = new MoreFuelCashierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreFuelCashierBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_fuel_cashier, container, false);
        viewModel = new MoreFuelCashierVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
