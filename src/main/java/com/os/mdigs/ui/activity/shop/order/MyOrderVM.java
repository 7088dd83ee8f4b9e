/*
 * Sets up the order list screen as five tabbed pages, one fragment per order state, shown in a
 * ViewPager that is linked to a TabLayout. The starting tab comes from the intent extra "state".
 * Each tab gets a custom view with a text and an underline. The selection listener then recolours
 * the text and shows or hides the underline as the selection moves. titles and list are paired by
 * index, so they must keep the same order and length.
 */
package com.os.mdigs.ui.activity.shop.order;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.os.mdigs.R;
import com.os.mdigs.adapter.FragmentCutAdapter;
import com.os.mdigs.base.BaseFragment;
import com.os.mdigs.databinding.ActivityMyOrderBinding;
import com.os.mdigs.ui.fragment.order.AllFragment;
import com.os.mdigs.ui.fragment.order.CompletedFragment;
import com.os.mdigs.ui.fragment.order.PendingPaymentFragment;
import com.os.mdigs.ui.fragment.order.ShippedFragment;
import com.os.mdigs.ui.fragment.order.UnShippedFragment;
import com.os.mdigs.view.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyOrderVM {

    private WeakReference<MyOrderActivity> activity;
    ActivityMyOrderBinding binding;

    /**
     * Tab titles, in the same order as the fragments added to list.
     */
    private String[] titles = new String[]{"全部", "待确认", "待发货", "已发货", "已完成"};
    private List<BaseFragment> list = new ArrayList<>();
    private FragmentCutAdapter adapter;
    /**
     * Index of the tab selected at start; initView overwrites it from the intent before it is
     * used.
     */
    private int position = 1;

    public MyOrderVM(MyOrderActivity activity, ActivityMyOrderBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setStatusBarMode(activity.get(), true, R.color.white);
        // A missing extra gives 0, the first tab. Only values 0 to 4 name a tab; for other values
        // getTabAt returns null.
        position = activity.get().getIntent().getIntExtra("state", 0);
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("订单详情");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list.add(new AllFragment());
        list.add(new PendingPaymentFragment());
        list.add(new UnShippedFragment());
        list.add(new ShippedFragment());
        list.add(new CompletedFragment());
        adapter = new FragmentCutAdapter(activity.get().getSupportFragmentManager(), list);
        binding.viewpager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.setSelectedTabIndicatorColor(activity.get().getResources().getColor(R.color.blue));
        // A zero height hides the built-in indicator, so the v_line in each custom tab view serves
        // as the visible underline.
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        // The tab is selected before initEvent registers the listener, so the listener does not
        // style it; the loop below colours it directly.
        binding.tablayout.getTabAt(position).select();
        // A limit of five keeps the fragments of all pages alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(5);
        // setupWithViewPager built the tabs from the adapter, so the custom views are attached
        // afterwards. Tab i exists because list and titles each hold five entries.
        for (int i = 0; i < titles.length; i++) {//TabLayout 设置自定义布局
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            View view = LayoutInflater.from(activity.get()).inflate(R.layout.tabview_main, null);
            final TextView tv = (TextView) view.findViewById(R.id.tv_tab);
            tv.setText(titles[i]);
            final View line = view.findViewById(R.id.v_line);
            if (i == position) {
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
                line.setVisibility(View.VISIBLE);
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
            }
            tab.setCustomView(view);
        }
        initEvent();
    }

    private void initEvent() {
        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // initView sets a custom view on every tab, so this view is non-null here.
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View line = view.findViewById(R.id.v_line);
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
                line.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View line = view.findViewById(R.id.v_line);
                // Returns the text to black and hides the underline. INVISIBLE keeps its space, so
                // the tab layout does not shift.
                tv.setTextColor(activity.get().getResources().getColor(R.color.black));
                line.setVisibility(View.INVISIBLE);
            }

            // Reselecting the current tab needs no restyling.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
