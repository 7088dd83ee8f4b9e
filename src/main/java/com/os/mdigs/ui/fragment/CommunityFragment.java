/*
 * Inflates the community layout through data binding and hands the binding to a CommunityVM, whose
 * constructor builds the whole tab UI, so the view model is ready before the root view is
 * returned.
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
import com.os.mdigs.databinding.FragmentCommunityBinding;

/**
 * 社区节
 */

public class CommunityFragment extends BaseFragment  {
    CommunityVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        // The view model is created and attached before the root is returned, so layout
        // expressions never see a null view model.
        viewModel =new CommunityVM(this,binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
