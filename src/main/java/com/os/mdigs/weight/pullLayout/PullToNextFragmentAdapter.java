package com.os.mdigs.weight.pullLayout;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages of a PullToNextLayout, one fragment each. The first page shows under the open header;
 * the later pages collapse it to give the page the screen.
 */
public class PullToNextFragmentAdapter {
    private final FragmentManager mFragmentManager;
    /**
     * Indexed by position; showItem needs 0 <= position < size.
     */
    private final ArrayList<Fragment> mFragments;
    private final AppBarLayout mAppBarLayout;

    public PullToNextFragmentAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments, AppBarLayout appBarLayout) {
        this.mFragmentManager = fragmentManager;
        this.mFragments = fragments;
        this.mAppBarLayout = appBarLayout;
    }

    public int getCount() {
        return mFragments.size();
    }

    /**
     * Puts the page at position into the container, in place of the page shown before.
     */
    public void showItem(int containerId, int position) {
        // replace removes the page shown before. commit is carried out later on the main thread,
        // not at once.
        mFragmentManager.beginTransaction().replace(containerId, mFragments.get(position)).commit();
        // Only page 0 opens the header; every later page collapses it.
        mAppBarLayout.setExpanded(position == 0);
    }
}
