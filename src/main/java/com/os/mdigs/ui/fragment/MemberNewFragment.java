/*
 * Hosts the new member screen and refreshes its MemberNewVM through onResume in three cases. These
 * are when the fragment resumes, when it becomes visible again after being hidden, and when it
 * receives an activity result with result code 2.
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
import com.os.mdigs.databinding.FragmentMemberNewBinding;

public class MemberNewFragment extends BaseFragment {
    MemberNewVM memberNewVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMemberNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_new, container, false);
        memberNewVM = new MemberNewVM(this, binding);
        binding.setViewModel(memberNewVM);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        memberNewVM.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change refreshes the view model; hiding the fragment does
        // nothing.
        if (!hidden) {
            memberNewVM.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 triggers a refresh whatever the request code is, and any other result
        // leaves the screen as it was.
        if (resultCode == 2) {
            memberNewVM.onResume();
        }
    }
}
