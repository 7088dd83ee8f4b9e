/*
 * Main screen with ten tabs, each showing one fragment in R.id.main_content. The tab position
 * indexes both TITLES and fragments, so the two lists must stay in the same order. showFragment
 * hides the fragment on screen and shows the chosen one, adding it the first time. Each fragment
 * keeps its views and state once it has been opened. onCreate also sets Constant.TIME to today's
 * date before any fragment is created.
 */
package com.os.mdigs.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.base.BaseActivity;
import com.os.mdigs.databinding.ActivityMainBinding;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.fragment.CommunityFragment;
import com.os.mdigs.ui.fragment.MemberFragment;
import com.os.mdigs.ui.fragment.MemberNewFragment;
import com.os.mdigs.ui.fragment.MyFragment;
import com.os.mdigs.ui.fragment.OilFragment;
import com.os.mdigs.ui.fragment.ShopFragment;
import com.os.mdigs.ui.fragment.ShopMallFragment;
import com.os.mdigs.ui.fragment.StationNewFragment;
import com.os.mdigs.ui.fragment.StoreFragment;
import com.os.mdigs.ui.fragment.SummaryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页: 油站、会员、商城、社区、我的 及 汇总、油品、商品、储值、会员报表, 切换时只显示/隐藏 Fragment.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab labels; entry i labels fragments.get(i), so a change to one list needs the matching
     * change at the same index in the other.
     */
    private static final String[] TITLES = {"油站", "会员", "商城", "社区", "我的", "汇总", "油品", "商品", "储值", "会员报表"};
    ActivityMainBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now on screen; null until the first showFragment call.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        //报表页按 Constant.TIME 查询, 默认今天
        Constant.TIME = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragments.add(new StationNewFragment());
        fragments.add(new MemberNewFragment());
        fragments.add(new ShopMallFragment());
        fragments.add(new CommunityFragment());
        fragments.add(new MyFragment());
        fragments.add(new SummaryFragment());
        fragments.add(new OilFragment());
        fragments.add(new ShopFragment());
        fragments.add(new StoreFragment());
        fragments.add(new MemberFragment());
        // Tabs are added before the listener is attached, so the first page is shown by the
        // explicit showFragment(0) below rather than by a callback.
        for (String title : TITLES) {
            binding.tabMain.addTab(binding.tabMain.newTab().setText(title));
        }
        binding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showFragment(0);
    }

    /**
     * 显示第 index 个页面, 第一次显示时添加.
     */
    private void showFragment(int index) {
        Fragment fragment = fragments.get(index);
        // Skips the transaction when the chosen page is already visible.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // Hidden rather than removed, so the fragment keeps its view and state for the next
            // time its tab is picked.
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commit();
        // Updated at once even though commit is applied later, so the next tab change hides this
        // fragment.
        current = fragment;
    }
}
