/*
 * Inflates the community info layout and hands the binding to a CommunityInfoVM, which starts
 * loading on construction. The view model's notice ticker follows the fragment lifecycle.
 */
package com.os.mdigs.ui.fragment.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentCommunityInfoBinding;

public class CommunityInfoFragment extends BaseFragment {

    CommunityInfoVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_info, container, false);
        viewModel = new CommunityInfoVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * The ticker flips only while the fragment is started: onStart resumes it and onStop pauses
     * it, so it does not animate in the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewModel.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopFlipping();
    }
}
