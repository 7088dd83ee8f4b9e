/*
 * Hosts the profile screen: it inflates fragment_my through data binding, creates MyFVM and binds
 * it as the layout's viewModel, so taps reach MyFVM.onClick. It refreshes the screen through
 * myFVM.onResume in three cases: when the fragment resumes, when it is shown again after being
 * hidden, and when a started activity returns result code 2.
 */
package com.os.mdigs.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mdigs.R;
import com.os.mdigs.databinding.FragmentMyBinding;

public class MyFragment extends Fragment {

    FragmentMyBinding binding;
    MyFVM myFVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Created in onCreateView, which runs before onResume, so the refresh calls below always
        // find it.
        myFVM = new MyFVM(this, binding);
        binding.setViewModel(myFVM);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        myFVM.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh; hiding does nothing extra.
        if (!hidden)
            myFVM.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any started activity that returns 2 triggers a
        // refresh; MyFVM starts login with request code 1.
        if (resultCode == 2)
            myFVM.onResume();
    }
}
