package com.os.mdigs;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindSmokeTmpTest {
    @Test
    public void screens() throws Exception {
        String[] cs = {"more.AboutUsActivity", "more.DetailAccountActivity", "more.StatisticalAnalysisActivity", "more.ChangePasswordActivity",
                "remind.active.ActiveActivity", "remind.active.AcEffectActivity", "remind.storage.StorageUserActivity",
                "remind.integral.IntegralExchangeActivity", "remind.shifts.ShiftsChangeActivity", "more.detail.SystemCashierActivity",
                "more.detail.MemberPointActivity", "more.detail.FuelManCashierActivity", "remind.storage.StorageDetailActivity",
                "community.CommunityInfoDetailActivity"};
        for (String n : cs) {
            try {
                Class<Activity> c = (Class<Activity>) Class.forName("com.os.mdigs.ui.activity." + n);
                android.content.Intent i = new android.content.Intent();
                i.putExtra("url", "http://127.0.0.1:1/x");
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                android.widget.TextView t = (android.widget.TextView) a.getWindow().getDecorView().findViewById(R.id.title);
                System.out.println("OK " + n + " " + (t == null ? null : t.getText()));
            } catch (Throwable t) {
                System.out.println("FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
        Activity a = Robolectric.buildActivity(Class.forName("com.os.mdigs.ui.activity.more.AboutUsActivity").asSubclass(Activity.class)).setup().get();
        FrameLayout p = new FrameLayout(a);
        int[] ls = {R.layout.item_detail_system, R.layout.item_storage_user, R.layout.item_zhuochuang, R.layout.item_community_info,
                R.layout.item_activition_more, R.layout.fragment_community_info, R.layout.fragment_my, R.layout.item_detail_fuel_cashier,
                R.layout.fragment_community, R.layout.item_integral_exchange};
        for (int l : ls) {
            try {
                System.out.println("OK " + DataBindingUtil.inflate(LayoutInflater.from(a), l, p, false).getClass().getSimpleName());
            } catch (Throwable t) {
                System.out.println("FAIL layout " + l + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
