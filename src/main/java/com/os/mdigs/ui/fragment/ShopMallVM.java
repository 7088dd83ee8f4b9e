/*
 * Builds the station screen: three tabs (gasoline, diesel, other) backed by child fragments in a
 * ViewPager, plus a two-image banner that advances on its own. The tabs and app bar are shown only
 * while a stored login name and password exist and Constant.USER_IDENTITY is at most 4; otherwise
 * a logged-out panel is shown. The constructor creates a Handler, applies the login gate through
 * onResume, then wires the views in initView. The banner moves forward on a delayed message every
 * three seconds. Each page selection re-arms that timer, a drag cancels it, and onDestroyView
 * drops anything still pending.
 */
package com.os.mdigs.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.adapter.BannerAdapter;
import com.os.mdigs.adapter.FragmentCutAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.FragmentShopMallBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.ui.fragment.oil.DieselFragment;
import com.os.mdigs.ui.fragment.oil.OtherFragment;
import com.os.mdigs.utils.DensityUtil;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopMallVM {

    FragmentCutAdapter adapter;
    private String[] titles = {"汽油", "柴油","其他"};

    /**
     * Created in the constructor with the calling thread's Looper. Each HOME_AD_RESULT message
     * moves the banner forward one page.
     */
    private Handler mHandler;
    private List<String> mViewList = new ArrayList<>();
    private final int HOME_AD_RESULT = 1;
    WeakReference<ShopMallFragment> fragment;
    FragmentShopMallBinding binding;
    List<BaseFragment> list = new ArrayList<>();


    public ShopMallVM(ShopMallFragment fragment, FragmentShopMallBinding binding) {
        mHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                switch (msg.what)
                {
                    case HOME_AD_RESULT:
                        // No new message is sent here. The animated page change fires
                        // onPageSelected, which schedules the next advance and keeps the loop
                        // going.
                        binding.vpPage.setCurrentItem(binding.vpPage.getCurrentItem() + 1, true);
                        break;
                }
            }
        };
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        // The login gate runs before initView because it only sets visibility and the title, so it
        // does not need the adapters.
        onResume();
        initView();
    }


    public void initView() {
        // The order must match titles: index 0 gasoline, 1 diesel, 2 other.
        list.add(new GasolineFragment());
        list.add(new DieselFragment());
        list.add(new OtherFragment());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new FragmentCutAdapter(fragment.get().getChildFragmentManager(), list);
        binding.viewpager.setAdapter(adapter);
        // Creates one tab per adapter page, which getTabAt(i) in the loop below relies on: three
        // fragments for three titles.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.setSelectedTabIndicatorColor(fragment.get().getResources().getColor(R.color.blue));
        // A height of 0 hides the built-in indicator; the v_line view in each custom tab marks the
        // selection instead.
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            View view = LayoutInflater.from(fragment.get().getActivity()).inflate(R.layout.tabview_main, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tab);
            TextView num = (TextView) view.findViewById(R.id.tv_num);
            View view1 = view.findViewById(R.id.v_line);
            num.setVisibility(View.GONE);
            tv.setText(titles[i]);
            // Tab 0 starts selected, so it gets the selected look here. Later changes go through
            // the listener set in initEvent.
            if (i == 0) {
                view1.setVisibility(View.VISIBLE);
                tv.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue));
            }
            tab.setCustomView(view);
        }
        mViewList = new ArrayList<>();
        mViewList.add("http://static.example/miniApp/slider01.png");
        mViewList.add("http://static.example/miniApp/slider02.png");
        BannerAdapter adapter = new BannerAdapter(fragment.get().getActivity(), mViewList);
        binding.vpPage.setAdapter(adapter);
        addIndicatorImageViews( mViewList.size());
        // Starting at size × 1000 (2000 for two images) leaves a long run of pages in both
        // directions. 2000 % 2 = 0 matches the first dot, which addIndicatorImageViews enables.
        binding.vpPage.setCurrentItem(mViewList.size() * 1000, false);
        // The first automatic advance happens three seconds after setup.
        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);

        binding. appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float offsetRatio = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout
                        .getTotalScrollRange());

                int toolbarHeight = appBarLayout.getTotalScrollRange();

                int dy = Math.abs(verticalOffset);
                // verticalOffset ranges from 0 down to minus the total scroll range, so dy stays
                // within toolbarHeight and the toolbar is set white on each callback.
                if (dy <= toolbarHeight) {
                    binding.toolbar.setBackgroundColor(fragment.get().getActivity().getResources().getColor(R.color.white));
                }
            }
        });

        binding.vpPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {

            @Override
            public void onPageScrollStateChanged(int state)
            {
                if (ViewPager.SCROLL_STATE_DRAGGING == state)
                {
                    // A drag cancels the pending advance so the timer does not move the page under
                    // the user's finger. The next page selection arms it again.
                    if (mHandler.hasMessages(HOME_AD_RESULT))
                    {
                        mHandler.removeMessages(HOME_AD_RESULT);
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Maps the banner position to a dot index; for example, 2001 % 2 = 1 selects the
                // second dot.
                refreshPoint(position % mViewList.size());
                if (mHandler.hasMessages(HOME_AD_RESULT))
                {
                    // Removing any pending message before sending keeps at most one advance
                    // queued.
                    mHandler.removeMessages(HOME_AD_RESULT);
                }
                mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);

            }
        });
        initEvent( );
    }

    /**
     * 添加轮转图标记View
     */
    private void addIndicatorImageViews(int size)
    {
        // Clearing first stops repeated calls from adding duplicate dots.
        binding.llIndexContainer.removeAllViews();
        for (int i = 0; i < size; i++)
        {
            ImageView iv = new ImageView(fragment.get().getActivity());
            // Each dot is a 5 dp square. Every dot except the first has a 7 dp left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(fragment.get().getActivity(), 5), DensityUtil.dip2px(fragment.get().getActivity(), 5));
            if (0 == i)
            {
                lp.leftMargin = 0;
            }
            else
            {
                lp.leftMargin = DensityUtil.dip2px(fragment.get().getActivity(), 7);
            }

            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            // The selector background draws the enabled state as the active dot, and only the
            // first dot starts enabled.
            iv.setEnabled(false);
            if (i == 0)
            {
                iv.setEnabled(true);
            }
            binding.llIndexContainer.addView(iv);
        }
    }

    /**
     * 显示某个选中状态的标记点
     *
     * @param position
     */
    private void refreshPoint(int position)
    {
        if (null != binding.llIndexContainer)
        {
            for (int i = 0; i < binding.llIndexContainer
                    .getChildCount(); i++)
            {
                // Every dot is disabled and only the one matching position is re-enabled; a
                // position out of range leaves all dots disabled.
                binding.llIndexContainer.getChildAt(i).setEnabled(false);

                if (i == position)
                {
                    binding.llIndexContainer.getChildAt(i).setEnabled(true);
                }
            }
        }
    }

    private void initEvent() {
        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the custom view set in initView: the selected tab's text turns blue and
                // its line becomes visible.
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View view1 = view.findViewById(R.id.v_line);
                tv.setTextColor(fragment.get().getResources().getColor(R.color.blue));
                view1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View view1 = view.findViewById(R.id.v_line);
                tv.setTextColor(fragment.get().getResources().getColor(R.color.black));
                // INVISIBLE rather than GONE, so the line keeps its space and the tab does not
                // change height.
                view1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Click handler for bound views. The login button opens LoginActivity through the fragment,
     * with request code 1.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tologin:
                Intent intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                fragment.get().startActivityForResult(intent,1);
                break;
        }
    }

    /** Stops the banner's auto-scroll when the view goes; the next view gets a new view model. */
    public void onDestroyView() {
        // A null token removes every pending message and callback of this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * An empty login name, an empty password, or an identity above 4 each show the logged-out
     * panel with the same text. Only when all three checks pass is the shop title set and the tabs
     * shown; for example, the identity of 99 set at logout leads to the panel.
     */
    public void onResume() {
        String name = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        String password = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        if (StringUtils.isEmpty(name)) {
            binding.intercepted.setVisibility(View.VISIBLE);
            binding.appbar.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
            binding.tvUnLogin.setText("油站");
        } else {
            if (StringUtils.isEmpty(password)) {
                binding.intercepted.setVisibility(View.VISIBLE);
                binding.appbar.setVisibility(View.GONE);
                binding.viewpager.setVisibility(View.GONE);
                binding.tvUnLogin.setText("油站");
            } else {
                if (Constant.USER_IDENTITY <= 4) {
                    binding.title.setText(Constant.SHOP_NAME);
                    binding.intercepted.setVisibility(View.GONE);
                    binding.appbar.setVisibility(View.VISIBLE);
                    binding.viewpager.setVisibility(View.VISIBLE);
                } else {
                    binding.intercepted.setVisibility(View.VISIBLE);
                    binding.appbar.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                    binding.tvUnLogin.setText("油站");
                }
            }
        }
    }
}
