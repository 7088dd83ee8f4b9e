/*
 * Inflates the member screen, binds a MemberVM to it, and asks that view model to reload its data
 * each time the fragment resumes or its hidden state changes in either direction.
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
import com.os.mdigs.databinding.FragmentMenberBinding;

public class MemberFragment extends BaseFragment {
    MemberVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMenberBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menber, container, false);
        viewModel = new MemberVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs for both hiding and showing, so a reload also starts when the fragment becomes
        // hidden.
        viewModel.lazyData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a fresh reload, including a return from another screen.
        viewModel.lazyData();
    }
}
