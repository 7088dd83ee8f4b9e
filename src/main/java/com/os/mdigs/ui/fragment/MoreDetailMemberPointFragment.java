/*
 * Hosts a paged list of member point records. newInstance stores an integer type in the arguments
 * under TAG. onCreateView inflates the layout and hands the binding to MoreDetailMemberPointVM,
 * which reads the type back and starts loading at once.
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
import com.os.mdigs.databinding.FragmentMoreDetailMemberPointBinding;

public class MoreDetailMemberPointFragment extends BaseFragment {
    public static final String TAG = "MoreDetailMemberPointFragment";
    MoreDetailMemberPointVM viewModel;

    public static MoreDetailMemberPointFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The view model reads this value through its own TAG constant, which holds the same
        // string, so the two keys must stay equal.
        args.putInt(TAG, type);
        MoreDetailMemberPointFragment fragment = new MoreDetailMemberPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreDetailMemberPointBinding binding= DataBindingUtil.inflate(inflater, R.layout.fragment_more_detail_member_point,container,false);
        viewModel=new MoreDetailMemberPointVM(this,binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
