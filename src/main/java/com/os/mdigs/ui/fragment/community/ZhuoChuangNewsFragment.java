/*
 * Stores an int category in the fragment arguments under the class name. On view creation the
 * fragment reads it back and passes it with the binding to a ZhuoChuangNewsVM, which loads the
 * list.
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
import com.os.mdigs.databinding.FragmentZhuochuangNewsBinding;

public class ZhuoChuangNewsFragment extends BaseFragment {
    ZhuoChuangNewsVM viewModel;
    private static final String TAG = ZhuoChuangNewsFragment.class.getName();

    /**
     * Use this instead of the constructor: onCreateView reads the type from getArguments(), which
     * is null for an instance built without this method.
     */
    public static ZhuoChuangNewsFragment getInstance(int type) {
        ZhuoChuangNewsFragment fragment = new ZhuoChuangNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentZhuochuangNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zhuochuang_news, container, false);
        int type = getArguments().getInt(TAG);
        viewModel = new ZhuoChuangNewsVM(this, binding, type);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
