/*
 * Gives a ViewPager a fixed list of fragments and, if wanted, their tab titles. All three
 * constructors lead into the one taking a title list, which may be null. The page count follows
 * the fragment list, so a title list, when given, needs at least as many entries as there are
 * fragments.
 */
package com.os.mdigs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.os.mdigs.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * ViewPager 切换 Fragment
 */
public class FragmentCutAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> list;
    private List<String> titles;

    public FragmentCutAdapter(FragmentManager fm, List<BaseFragment> list) {
        this(fm, list, (List<String>) null);
    }

    public FragmentCutAdapter(FragmentManager fm, List<BaseFragment> list, String[] titles) {
        this(fm, list, Arrays.asList(titles));
    }

    public FragmentCutAdapter(FragmentManager fm, List<BaseFragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, every page title is null.
        return titles == null ? null : titles.get(position);
    }
}
