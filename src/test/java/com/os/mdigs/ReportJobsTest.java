/*
 * Exercises the report tabs of MainActivity at indexes 5 to 9, each of which loads an HTML page
 * into a WebView for a shop code and one day. The tests check the URL built from page, shop and
 * day, the date picker and pull-to-refresh reloading it, and a station picked from
 * ShopListActivity for a result. They also check that a login answer arriving after the activity
 * is destroyed leaves Constant.LOGIN_STATE false, and that log-out keeps everything while offline
 * but clears the stored login and Constant fields while online. A tab is reached by selecting it
 * and running the main looper, and the shown tab is the first fragment that is added and not
 * hidden.
 */
package com.os.mdigs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.os.mdigs.bean.ShopBean;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.ShopListActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** RP-1..RP-4: the five report tabs (汇总, 油品, 商品, 储值, 会员报表) of MainActivity. */
public class ReportJobsTest extends AppTestCase {
    /**
     * Formatted with the default time zone, so it is the device's today; substring(5) drops the
     * year and leaves month and day, the form shown in tv_time.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Selects tab `index` of MainActivity and gives the shown tab's root view. */
    static View openTab(MainActivity app, int index) {
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment that is added and not hidden; findFirst().get() throws if there
        // is none.
        return app.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && !f.isHidden()).findFirst().get().getView();
    }

    static String url(View tab) {
        // The report tabs share the pricrwebview id, so one helper reads the URL of whichever
        // tab's root view is passed in.
        return shadowOf((WebView) tab.findViewById(R.id.pricrwebview)).getLastLoadedUrl();
    }

    static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    static String report(String page, String shop, String day) {
        return "http://" + page + "?shop_code=" + shop + "&startTime=" + day + " 00:00:00&endTime=" + day + " 23:59:59";
    }

    /** A finger drag on the view from y0 to y1. */
    static void drag(View view, float y0, float y1) {
        // Unlike the helper in the reminder tests, this one does no layout, so the view must
        // already have bounds at x 50.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps: from 20 to 420 each move is 40 px further down.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 50, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, 50, y1, 0));
    }

    @Test
    public void rp1EachReportTabLoadsItsPageForTheStationAndToday() {
        MainActivity app = startAppAs("zhangsan", "123456");
        String[] pages = {"summary-web.example/MOSWeb/page/mini/summary.html", "report.example/MOSWeb/page/mini/oil_sale.html",
                "shop-report.example/MOSWeb/page/mini/store.html", "store.example/MOSWeb/page/mini/stored_value.html",
                "backend.example/MOSWeb/page/mini/member.html"};
        for (int i = 0; i < pages.length; i++) {
            // Tab indexes 5 to 9 are paired in order with the five pages above.
            View tab = openTab(app, 5 + i);
            // The header shows the station name only after the login completes, so it is awaited
            // before the URL is checked.
            waitFor(() -> text(tab, R.id.toptitle).equals("城东加油站"));
            assertEquals(report(pages[i], "S001", TODAY), url(tab));
            if (i < 4) { // the member report's header has no date
                // Only the first four tabs are checked for the date, shown as month and day.
                assertEquals(TODAY.substring(5), text(tab, R.id.tv_time));
            }
        }
    }

    @Test
    public void rp2AnotherDayFromTheDatePickerAndPullToRefresh() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = openTab(app, 5);
        waitFor(() -> text(tab, R.id.title).equals("城东加油站"));
        tab.findViewById(R.id.tv_time).performClick();
        // The date picker opens as a dialog, and the latest one shown is taken.
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelDatePicker wheel = picker.findViewById(R.id.date_wheel);
        wheel.setSelectedYear(2020);
        // Month 3 and day 5 are expected to come back as "03-05", so the wheel's month here is
        // counted from 1.
        wheel.setSelectedMonth(3);
        wheel.setSelectedDay(5);
        picker.findViewById(R.id.date_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String day = report("summary-web.example/MOSWeb/page/mini/summary.html", "S001", "2020-03-05");
        assertEquals("03-05", text(tab, R.id.tv_time));
        assertEquals(day, url(tab));

        WebView web = tab.findViewById(R.id.pricrwebview);
        // Overwrites the last loaded URL so the next assertion proves the pull reloaded the picked
        // day rather than keeping the old record.
        web.loadUrl("about:blank");
        drag(tab.findViewById(R.id.ptr), 20, 420);
        assertEquals(day, url(tab));
        // the other report tabs follow the picked day
        assertEquals(report("report.example/MOSWeb/page/mini/oil_sale.html", "S001", "2020-03-05"), url(openTab(app, 6)));
    }

    @Test
    public void rp3StationNameOpensTheStationListAndThePickReloadsTheTab() {
        saveLogin("zhangsan", "123456");
        // Built by hand rather than through startAppAs, so the controller stays available for
        // pause and resume around the result.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Constant.LOGIN_STATE);
        MainActivity app = controller.get();
        View tab = openTab(app, 6);
        tab.findViewById(R.id.toptitle).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(ShopListActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Paused while ShopListActivity is in front, as the app would be, so the resume later
        // delivers the result in lifecycle order.
        controller.pause();

        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class, asked.intent).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler);
        SharedRulesTest.layOut(rows);
        assertEquals("城东加油站\n城西加油站\n南湖加油站\n", texts(rows));
        // The second row, 城西加油站, is expected to return result code 1001 with sid S002.
        rows.getChildAt(1).performClick();
        assertEquals(1001, shadowOf(list).getResultCode());
        assertEquals("S002", shadowOf(list).getResultIntent().getStringExtra("sid"));
        // a brand with many stations, scrolled through: only the current station's row is blue
        ArrayList<ShopBean> many = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            many.add(new ShopBean());
            // Only entry 0 has the current station's name, so it is the only row that may be
            // colored.
            many.get(i).setBusiness_name(i == 0 ? "城东加油站" : "加油站" + i);
        }
        RecyclerView longer = (RecyclerView) Robolectric.buildActivity(ShopListActivity.class,
                new Intent(asked.intent).putExtra("list", many)).setup().get().findViewById(R.id.recycler);
        SharedRulesTest.layOut(longer);
        // Thirty 100 px scrolls recycle holders, including the one that bound row 0, so every
        // child still shown must have the plain color 0xFF333333.
        for (int i = 0; i < 30; i++) longer.scrollBy(0, 100);
        for (int i = 0; i < longer.getChildCount(); i++) {
            assertEquals(0xFF333333, ((TextView) longer.getChildAt(i).findViewById(R.id.tv_txt)).getCurrentTextColor());
        }

        // The result is delivered as the platform would deliver it, before resume, and idling then
        // lets the tab reload for the new station.
        shadowOf(app).receiveResult(asked.intent, 1001, shadowOf(list).getResultIntent());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("城西加油站", text(tab, R.id.toptitle));
        assertEquals(report("report.example/MOSWeb/page/mini/oil_sale.html", "S002", TODAY), url(tab));
    }

    @Test
    public void rp1TheAppLeftBeforeTheLoginsAnswerTakesTheLateAnswersQuietly() throws Exception {
        saveLogin("lisi", "123456");
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // The dialog shown by the 油站 tab's login on start.
        Dialog loading = ShadowDialog.getLatestDialog(); // the 油站 tab's login
        // The activity is destroyed while that login is still running.
        left.pause().stop().destroy();
        // Waiting for the dialog to close ensures the late answer has been handled before the
        // assertion.
        waitFor(() -> !loading.isShowing());
        assertFalse(Constant.LOGIN_STATE);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Constant.LOGIN_STATE);
        // Cleared so the 汇总 tab's own login can be observed in isolation.
        Constant.LOGIN_STATE = false;
        ((TabLayout) controller.get().findViewById(R.id.tab_main)).getTabAt(5).select();
        // Runs the tab switch now, so the tab's login starts before the activity is destroyed.
        controller.get().getSupportFragmentManager().executePendingTransactions(); // the 汇总 tab's login
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls for up to 100 times 20 ms, two seconds, while the main looper stays idle, until
        // the background answer is posted to it.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20); // until its answer is posted
        }
        // Runs the posted answer; it must not set LOGIN_STATE for the destroyed activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Constant.LOGIN_STATE);
    }

    @Test
    public void rp4LogOutFromAReportTabOfflineKeepsEverythingOnlineClearsAndOpensLogin() {
        MainActivity app = startAppAs("zhangsan", "123456");
        View tab = openTab(app, 7);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the online state can be restored for the second half.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        tab.findViewById(R.id.tv_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出当前账号吗？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, log-out is expected to toast and close the dialog while keeping the login,
        // USER_CODE and the activity.
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertFalse(confirm.isShowing());
        assertEquals("zhangsan", SpUtil.getValue(app, "login", ""));
        assertEquals("U001", Constant.USER_CODE);
        assertFalse(app.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Set to a nonzero value so its reset to 0 by the online log-out can be seen.
        app.getSharedPreferences("CUR", Context.MODE_PRIVATE).edit().putInt("currentid", 2).commit();
        tab.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(app::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The default "x" tells an absent key apart from one stored as an empty string; both login
        // and pwd are expected to be stored as "".
        assertEquals("", SpUtil.getValue(RuntimeEnvironment.getApplication(), "login", "x"));
        assertEquals("", SpUtil.getValue(RuntimeEnvironment.getApplication(), "pwd", "x"));
        assertEquals(0, app.getSharedPreferences("CUR", Context.MODE_PRIVATE).getInt("currentid", -1));
        // After log-out the Constant fields hold the values "empty", 99 and "empty".
        assertEquals("empty", Constant.USER_CODE);
        assertEquals(99, Constant.USER_IDENTITY);
        assertEquals("empty", Constant.SHOP_NAME);
    }
}
