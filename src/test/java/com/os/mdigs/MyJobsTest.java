/*
 * Robolectric tests drive the app's fifth main tab, the pages it opens and the account-detail
 * screens behind those pages, reading back shown texts, toasts, started intents and dialogs. Most
 * tests log in as the same test user, select the tab with myTab, and follow each tap with open.
 * open checks which screen the tap started and builds that screen from the recorded intent, so the
 * screen receives the same extras. The network helper swaps the shadowed ConnectivityManager's
 * active network, and a test restores it only when a later step needs the old one.
 * Constant.USER_CODE and Constant.LOGIN_STATE are static state that the tests read and reset
 * between logins.
 */
package com.os.mdigs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.WebActivity;
import com.os.mdigs.ui.activity.more.AboutUsActivity;
import com.os.mdigs.ui.activity.more.ChangePasswordActivity;
import com.os.mdigs.ui.activity.more.DetailAccountActivity;
import com.os.mdigs.ui.activity.more.StatisticalAnalysisActivity;
import com.os.mdigs.ui.activity.more.detail.FuelManCashierActivity;
import com.os.mdigs.ui.activity.more.detail.MemberCoastActivity;
import com.os.mdigs.ui.activity.more.detail.MemberPointActivity;
import com.os.mdigs.ui.activity.more.detail.SystemCashierActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.ui.fragment.MyFragment;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" tab and the pages it opens (MY-1 .. MY-8). */
public class MyJobsTest extends AppTestCase {

    /** Selects the 我的 tab and returns its view. */
    private static View myTab(MainActivity app) {
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(4).select();
        // The always-true wait follows each action whose effects may run later, here the tab
        // switch, before the fragment list is scanned.
        waitFor(() -> true);
        // The tab's view is found by fragment type rather than by position, so the order in which
        // the manager holds its fragments does not matter.
        for (Fragment f : app.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        // Reached when no MyFragment is attached, which fails the calling test.
        throw new AssertionError("no my tab");
    }

    /** Taps the view and runs the screen that the app starts for it, with the app's intent. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> expected) {
        tap.performClick();
        // getNextStartedActivity pops the intent that the tap recorded, so each call consumes one.
        // A tap that starts nothing leaves null here, and the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the new screen the extras the app set, and setup
        // runs it through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Sets the active network (null: offline) and returns the one before. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The previous value is read before the change so the caller can pass it back later, as
        // my2 and my4 do with the saved online network.
        NetworkInfo before = cm.getActiveNetworkInfo();
        // Passing null makes getActiveNetworkInfo return null, and the tests below assert the
        // app's no-network toast in that state.
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    private static void tapDialogOk() {
        // The latest dialog is checked for the log-out confirmation text before its OK view is
        // pressed, so any other dialog fails the test instead of being confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定退出当前账号吗？"));
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void my1_headerAndOrderBadgesWhenLoggedIn() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = myTab(app);
        // The pending badge only becomes visible after the order counts arrive, so reading it
        // earlier would see the initial state.
        waitFor(() -> tab.findViewById(R.id.tv_pend).getVisibility() == View.VISIBLE);
        String shown = texts(tab);
        assertTrue(shown, shown.contains("城东加油站"));
        // S001 holds one order in each of the states 1, 2, 3 (queryCount)
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_pend)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_unship).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_ship).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_exit).getVisibility());

        // While logged in, tapping the avatar is refused with a toast. A null next intent proves
        // that no screen was queued.
        tab.findViewById(R.id.iv_head).performClick();
        waitFor(() -> true);
        assertEquals("请先退出", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void my1_loggedOutRowsOpenLoginButAboutDoesNot() {
        MainActivity app = startApp();
        View tab = myTab(app);
        assertTrue(texts(tab).contains("点击登录"));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_exit).getVisibility());
        // Every row except About requires a login, so each tap must queue one LoginActivity
        // intent. Popping it each time keeps the next check from reading a stale intent.
        int[] rows = {R.id.iv_head, R.id.ll_all_order, R.id.ll_pending, R.id.ll_unship, R.id.ll_shipped,
                R.id.ll_completed, R.id.ll_detail, R.id.ll_statistical, R.id.ll_pwd};
        for (int row : rows) {
            tab.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        tab.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void my2_logOutOfflineKeepsTheSessionOnlineClearsIt() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = myTab(app);
        waitFor(() -> tab.findViewById(R.id.tv_pend).getVisibility() == View.VISIBLE);

        // The first log-out happens offline. It is rejected with the no-network toast, and both
        // the static user code and the saved login name stay as they were.
        NetworkInfo online = network(null);
        tab.findViewById(R.id.ll_exit).performClick();
        tapDialogOk();
        waitFor(() -> true);
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertEquals("U002", Constant.USER_CODE);
        assertEquals("lisi", SpUtil.getValue(app, "login", ""));

        // With the saved network restored, the second log-out goes through. The wait ends when
        // USER_CODE reads "empty"; after that the badges are invisible, the exit row is gone, and
        // both saved credentials are empty strings rather than the "x" default.
        network(online);
        tab.findViewById(R.id.ll_exit).performClick();
        tapDialogOk();
        waitFor(() -> "empty".equals(Constant.USER_CODE));
        assertTrue(texts(tab).contains("点击登录"));
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_pend).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_unship).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_ship).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_exit).getVisibility());
        assertEquals("", SpUtil.getValue(app, "login", "x"));
        assertEquals("", SpUtil.getValue(app, "pwd", "x"));
    }

    @Test
    public void my3_aboutUsShowsTheVersion() {
        MainActivity app = startApp();
        AboutUsActivity about = open(app, myTab(app).findViewById(R.id.ll_about), AboutUsActivity.class);
        // The whole screen text is the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(screen(about), screen(about).contains("v1.0   Copyright © 2016-2017"));
    }

    /**
     * Overwrites all three fields on every call, submits, and returns the latest toast, so one
     * page can take several attempts in a row.
     */
    private static String type(ChangePasswordActivity page, String oldPwd, String newPwd, String surePwd) {
        ((EditText) page.findViewById(R.id.old_password)).setText(oldPwd);
        ((EditText) page.findViewById(R.id.new_password)).setText(newPwd);
        ((EditText) page.findViewById(R.id.sure_password)).setText(surePwd);
        page.findViewById(R.id.ok).performClick();
        waitFor(() -> true);
        return lastToast();
    }

    @Test
    public void my4_changePasswordThenTheNewOneLogsIn() {
        MainActivity app = startAppAs("lisi", "123456");
        ChangePasswordActivity page = open(app, myTab(app).findViewById(R.id.ll_pwd), ChangePasswordActivity.class);
        assertTrue(screen(page).contains("修改密码"));
        type(page, "654321", "abc123", "abc123");   // a wrong old password: refused, the screen stays
        waitFor(() -> "原密码错误".equals(lastToast()));
        // The page stays open after a rejected attempt and is finishing after a success; the tests
        // use this to tell whether the screen closed itself.
        assertFalse(page.isFinishing());
        type(page, "123456", "abc123", "abc123");
        waitFor(() -> "密码修改成功".equals(lastToast()));
        assertTrue(page.isFinishing());
        // the server keeps the MD5 of the new password
        Constant.LOGIN_STATE = false;
        startAppAs("lisi", "abc123");
        assertEquals("登录成功", lastToast());
        assertEquals("U002", Constant.USER_CODE);
    }

    @Test
    public void my4_passwordRulesStopBeforeTheRequest() {
        MainActivity app = startAppAs("lisi", "123456");
        ChangePasswordActivity page = open(app, myTab(app).findViewById(R.id.ll_pwd), ChangePasswordActivity.class);
        // Each call breaks one rule: an empty old password, an empty new one, abc12 with five
        // characters (abc123 with six passes that check), an empty confirmation, then a
        // confirmation differing in its last character.
        assertEquals("请输入您的密码", type(page, "", "abc123", "abc123"));
        assertEquals("请输入新的密码", type(page, "123456", "", ""));
        assertEquals("密码至少为6位", type(page, "123456", "abc12", "abc12"));
        assertEquals("请确认新的密码", type(page, "123456", "abc123", ""));
        assertEquals("两次密码不一致", type(page, "123456", "abc123", "abc124"));
        assertFalse(page.isFinishing());
        // Here all fields are valid but the network is gone. Logging in afterwards with the old
        // password shows that no change reached the server.
        NetworkInfo online = network(null);
        assertEquals("当前无网络连接，请检查网络", type(page, "123456", "abc123", "abc123"));
        // nothing reached the server: the old password still logs in
        Constant.LOGIN_STATE = false;
        network(online);
        startAppAs("lisi", "123456");
        assertEquals("登录成功", lastToast());
    }

    @Test
    public void my5_statisticsOpenTheThreeWebReports() {
        MainActivity app = startAppAs("lisi", "123456");
        Activity stats = open(app, myTab(app).findViewById(R.id.ll_statistical), StatisticalAnalysisActivity.class);
        int[] rows = {R.id.sale_count, R.id.point_count, R.id.member_count};
        // rows and pages are parallel arrays: the i-th row must open the i-th report page.
        String[] pages = {"sale_count/index.html", "member_count/point_trend_analysis.html", "member_count/index.html"};
        for (int i = 0; i < rows.length; i++) {
            WebActivity web = open(stats, stats.findViewById(rows[i]), WebActivity.class);
            // The expected URL is the web base URL plus the page path, with the logged-in user's
            // shop S001 as the shop_id query parameter.
            assertEquals(Constant.WEBVIEW_BASE_URL + pages[i] + "?shop_id=S001",
                    shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    private static DetailAccountActivity details(MainActivity app) {
        return open(app, myTab(app).findViewById(R.id.ll_detail), DetailAccountActivity.class);
    }

    /** The row of the list whose texts contain the text. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently laid out are children of the RecyclerView, so a row scrolled out of
        // view is not found and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void my6_cashRecordsExpandToTheirDetails() {
        MainActivity app = startAppAs("lisi", "123456");
        DetailAccountActivity details = details(app);
        Activity cash = open(details, details.findViewById(R.id.sys_cashier), SystemCashierActivity.class);
        RecyclerView list = (RecyclerView) cash.findViewById(R.id.recycler);
        // Both amounts must be listed before the rows are read, because the list fills only after
        // the records load.
        waitFor(() -> row(list, "150.50") != null && row(list, "300.00") != null);
        assertTrue(screen(cash).contains("收银记录明细"));
        View zfb = row(list, "150.50");
        // Clicking the item view expands the row in place. The same View object is read again
        // after the wait, so the check relies on the row not being rebound meanwhile.
        zfb.findViewById(R.id.item).performClick();
        waitFor(() -> texts(zfb).contains("订单编号：SK-Z1"));
        String shown = texts(zfb);
        assertTrue(shown, shown.contains("付款方式：支付宝") && shown.contains("客户：李娜")
                && shown.contains("收银员：加油员小王") && shown.contains("实收：150.50"));
        View wx = row(list, "300.00");
        wx.findViewById(R.id.item).performClick();
        waitFor(() -> texts(wx).contains("付款方式：微支付"));
        // Clicking the first row a second time, after the other row was opened, collapses it and
        // hides its detail view.
        zfb.findViewById(R.id.item).performClick();
        assertEquals(View.GONE, zfb.findViewById(R.id.detail).getVisibility());

        // Once offline, reopening the screen must give the no-network toast and leave no loading
        // dialog showing.
        network(null);
        open(details, details.findViewById(R.id.sys_cashier), SystemCashierActivity.class);
        waitFor(() -> true);
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertFalse(aDialogShows());
    }

    private static boolean aDialogShows() {
        // Checks every dialog Robolectric recorded as shown and reports whether any is still
        // showing, so a spinner that was already dismissed does not count.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    /** The texts of the ViewPager's page i. */
    private static String page(Activity activity, int i) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp);
        // A fragment whose view is not created yet yields an empty string, so a wait on page text
        // reads false rather than throwing.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return view == null ? "" : texts(view);
    }

    @Test
    public void my7_oneTabPerFuelAttendantWithItsOwnTakings() {
        MainActivity app = startAppAs("lisi", "123456");
        DetailAccountActivity details = details(app);
        Activity fuel = open(details, details.findViewById(R.id.fuel_man_cashier), FuelManCashierActivity.class);
        TabLayout tabs = (TabLayout) fuel.findViewById(R.id.tab_layout);
        // The screen has one tab per attendant, three in all, but only the first two names are
        // checked.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("李站长", tabs.getTabAt(0).getText().toString());
        assertEquals("加油员小王", tabs.getTabAt(1).getText().toString());
        waitFor(() -> page(fuel, 0).contains("1200.5"));
        // Calendar.MONTH is zero-based, so one is added: in March it returns 2 and the page must
        // show 3 followed by the month sign.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String shown = page(fuel, 0);
        assertTrue(shown, shown.contains(month + "月") && shown.contains("现金") && shown.contains("微支付"));

        tabs.getTabAt(1).select();
        waitFor(() -> page(fuel, 1).contains("720.0"));
        // Each tab shows only its own attendant's takings, so the first page's total must not
        // appear on the second.
        assertFalse(page(fuel, 1).contains("1200.5"));
    }

    @Test
    public void my7_my8_offlineTheDetailScreensSayNoNetworkAndCloseTheirSpinner() {
        MainActivity app = startAppAs("lisi", "123456");
        DetailAccountActivity details = details(app);
        Activity fuel = open(details, details.findViewById(R.id.fuel_man_cashier), FuelManCashierActivity.class);
        TabLayout tabs = (TabLayout) fuel.findViewById(R.id.tab_layout);
        // Waiting for the first load's spinner to close keeps it from being mistaken for one left
        // open while offline.
        waitFor(() -> tabs.getTabCount() == 3 && !aDialogShows());
        network(null);
        tabs.getTabAt(2).select(); // the third attendant's page is made offline
        waitFor(() -> true);
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertFalse(aDialogShows());

        // Each detail screen opened offline must give the no-network toast and dismiss any
        // progress dialog it raised.
        int[] rows = {R.id.fuel_man_cashier, R.id.member_point, R.id.member_coast};
        Class<?>[] screens = {FuelManCashierActivity.class, MemberPointActivity.class, MemberCoastActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // asSubclass turns the array's Class<?> back into a Class of Activity, so open's type
            // bound holds.
            open(details, details.findViewById(rows[i]), screens[i].asSubclass(Activity.class));
            waitFor(() -> true);
            assertEquals("当前无网络连接，请检查网络", lastToast());
            // The screen's simple name is the failure message, telling which of the three left a
            // dialog open.
            assertFalse(screens[i].getSimpleName(), aDialogShows());
        }
    }

    @Test
    public void my8_memberPointsBothWaysAndMemberSpending() {
        MainActivity app = startAppAs("lisi", "123456");
        DetailAccountActivity details = details(app);
        Activity points = open(details, details.findViewById(R.id.member_point), MemberPointActivity.class);
        TabLayout tabs = (TabLayout) points.findViewById(R.id.tab_layout);
        assertEquals("增长", tabs.getTabAt(0).getText().toString());
        // The two tabs list different records, so each name checked must appear on exactly one
        // page.
        waitFor(() -> page(points, 0).contains("会员A1"));
        assertFalse(page(points, 0).contains("张伟"));
        tabs.getTabAt(1).select();
        waitFor(() -> page(points, 1).contains("张伟") && page(points, 1).contains("100"));
        assertFalse(page(points, 1).contains("会员A1"));

        // The spending screen opens from the same detail screen, whose earlier started intent was
        // already consumed by open.
        Activity spending = open(details, details.findViewById(R.id.member_coast), MemberCoastActivity.class);
        waitFor(() -> screen(spending).contains("李娜"));
        String shown = screen(spending);
        assertTrue(shown, shown.contains("会员消费明细") && shown.contains("150.5") && shown.contains("张伟"));
    }

    @Test
    public void payWayNamesTheTradeTypes() {
        // Each known trade-type code maps to its display name, and a null code returns null rather
        // than a default.
        assertEquals("支付宝", StringUtils.getPayWayType("ZFB-MICROPAY"));
        assertEquals("微支付", StringUtils.getPayWayType("MICROPAY"));
        assertEquals("储值卡", StringUtils.getPayWayType("RECHARGE"));
        assertEquals("银行卡", StringUtils.getPayWayType("BANK-CARD"));
        assertEquals("实收", StringUtils.getPayWayType("MONEY"));
        // POS is the one code displayed exactly as given.
        assertEquals("POS", StringUtils.getPayWayType("POS"));
        assertNull(StringUtils.getPayWayType(null));
    }
}
