/*
 * Shows two fixed tabs of member point details on a view pager. Two fragments are created with the
 * arguments 1 and 0 and paired by position with the two titles in tab. They go to a fragment
 * adapter that the tab layout follows. No network call is made in this class.
 */
package com.os.mdigs.ui.activity.more.detail;

import com.os.mdigs.adapter.FragmentCutAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.ActivityDetailMemberPointBinding;
import com.os.mdigs.ui.fragment.MoreDetailMemberPointFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberPointVM {

    WeakReference<MemberPointActivity> activity;

    ActivityDetailMemberPointBinding binding;

    String[] tab = {"增长","消耗"};

    FragmentCutAdapter adapter;

    List<BaseFragment> list = new ArrayList<>();

    public MemberPointVM(MemberPointActivity activity, ActivityDetailMemberPointBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;

        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员积分明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Order matters: the first fragment goes with the first title and the second with the
        // second.
        list.add(MoreDetailMemberPointFragment.newInstance(1));
        list.add(MoreDetailMemberPointFragment.newInstance(0));

        adapter = new FragmentCutAdapter(activity.get().getSupportFragmentManager(), list , tab);

        binding.vp.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(binding.vp);
    }

}
