/*
 * Hosts the shop page: the layout is inflated through data binding and bound to a ShopMallVM, and
 * lifecycle events are passed on to it. The view model's onResume runs in three cases: a real
 * resume, the fragment being shown again after being hidden, and a started activity returning
 * result code 2. All three reload the same way. onDestroyView is passed on after the framework's
 * own teardown.
 */
package com.os.mdigs.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentShopMallBinding;

/**
 * 商城
 */
public class ShopMallFragment extends BaseFragment {

    ShopMallVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentShopMallBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_mall, container, false);
        viewModel = new ShopMallVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments toggled by show and hide don't receive onResume when shown again, so showing
        // this one triggers the reload here.
        if (!hidden)
            viewModel.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2: the login screen finished with a login.
        if (resultCode == 2)
            viewModel.onResume();
    }
}
