package com.os.mdigs;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.os.mdigs.ui.activity.more.AboutUsActivity;
import com.os.mdigs.ui.activity.more.DetailAccountActivity;
import com.os.mdigs.ui.activity.more.StatisticalAnalysisActivity;
import com.os.mdigs.ui.activity.more.ChangePasswordActivity;
import com.os.mdigs.ui.activity.remind.active.ActiveActivity;
import com.os.mdigs.ui.activity.remind.active.AcEffectActivity;
import com.os.mdigs.ui.activity.remind.storage.StorageUserActivity;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mdigs.ui.activity.more.detail.SystemCashierActivity;
import com.os.mdigs.ui.activity.more.detail.MemberPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindSmokeTmpTest {
    @Test
    public void screens() {
        Class<?>[] cs = {AboutUsActivity.class, DetailAccountActivity.class, StatisticalAnalysisActivity.class, ChangePasswordActivity.class,
                ActiveActivity.class, AcEffectActivity.class, StorageUserActivity.class, IntegralExchangeActivity.class,
                ShiftsChangeActivity.class, SystemCashierActivity.class, MemberPointActivity.class};
        for (Class<?> c : cs) {
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c).setup().get();
                System.out.println("OK " + c.getSimpleName() + " " + a.getWindow().getDecorView().findViewById(R.id.title));
            } catch (Throwable t) {
                System.out.println("FAIL " + c.getSimpleName() + " " + t);
                t.printStackTrace(System.out);
            }
        }
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        FrameLayout p = new FrameLayout(a);
        int[] ls = {R.layout.item_detail_system, R.layout.item_storage_user, R.layout.item_zhuochuang, R.layout.item_community_info,
                R.layout.item_activition_more, R.layout.fragment_community_info, R.layout.fragment_my, R.layout.item_detail_fuel_cashier};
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
