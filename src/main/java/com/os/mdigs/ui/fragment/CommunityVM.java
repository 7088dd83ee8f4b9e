/*
 * Sets up the community screen's toolbar and a scrollable tab strip over a view pager holding one
 * info page followed by seven news pages, all created once from the constructor. The fragment is
 * held through a weak reference, but initView dereferences it right away, so the view model must
 * be built while the fragment is attached to its activity.
 */
package com.os.mdigs.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;

import com.os.mdigs.adapter.FragmentCutAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentCommunityBinding;
import com.os.mdigs.ui.fragment.community.CommunityInfoFragment;
import com.os.mdigs.ui.fragment.community.ZhuoChuangNewsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommunityVM {
    WeakReference<CommunityFragment> fragment;
    FragmentCommunityBinding binding;
    FragmentCutAdapter adapter;
    List<BaseFragment> list =new ArrayList<>();
    /**
     * Titles pair with pages by index. tab[0] labels the info page, tab[1] the news page built
     * with 1, tab[2] the one built with 5, and so on, so reordering either list relabels pages.
     */
    final String[]tab={"精品资讯","早间提示","本网观察","市场动态","政策法规","行业新闻","热点焦距","原油变化"};
    public CommunityVM(CommunityFragment fragment,FragmentCommunityBinding binding){
        this.fragment=new WeakReference<>(fragment);
        this.binding=binding;
        initView();
    }

    private void initView(){
        binding.header.baseToolbars.setTitle("");
        binding.header.title.setText("社区");
        ((AppCompatActivity)fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
        CommunityInfoFragment area = new CommunityInfoFragment();
        list.add(area);
        list.add(ZhuoChuangNewsFragment.getInstance(1));
        list.add(ZhuoChuangNewsFragment.getInstance(5));
        list.add(ZhuoChuangNewsFragment.getInstance(2));
        list.add(ZhuoChuangNewsFragment.getInstance(7));
        list.add(ZhuoChuangNewsFragment.getInstance(3));
        list.add(ZhuoChuangNewsFragment.getInstance(4));
        list.add(ZhuoChuangNewsFragment.getInstance(6));
        // The child fragment manager lets the community fragment, rather than the activity, manage
        // the pages.
        adapter= new FragmentCutAdapter(fragment.get().getChildFragmentManager(),list,tab);
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);  //设置tab模式，当前为可滚动模式
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }
}
