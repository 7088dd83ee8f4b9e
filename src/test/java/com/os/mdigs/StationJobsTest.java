/*
 * Exercises the station tab and the screens around it under Robolectric against AppTestCase's
 * server: launch and login, register, station switching, the dashboard's taps, reminder rows,
 * search, and the paged web view. Tests read results through shadows, such as started intents,
 * result codes, toasts, dialogs, popup windows and a WebView's last loaded URL. The helpers move
 * the main looper on in short steps, because bindings and list layout happen on later frames, and
 * layOut forces a tall layout so that every row exists as a child. Some tests read or rewrite
 * static state in Constant and TimerBean.map directly.
 */
package com.os.mdigs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.os.mdigs.bean.TimerBean;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.NewWebActivity;
import com.os.mdigs.ui.activity.PriceWebActivity;
import com.os.mdigs.ui.activity.SearchActivity;
import com.os.mdigs.ui.activity.ServiceAgreementActivity;
import com.os.mdigs.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mdigs.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mdigs.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mdigs.ui.activity.member.BlackMemberActivity;
import com.os.mdigs.ui.activity.member.ClickMemberActivity;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mdigs.ui.activity.remind.stock.StockWarningActivity;
import com.os.mdigs.ui.activity.remind.storage.StorageUserActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.ui.activity.user.RegisterActivity;
import com.os.mdigs.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs ST-1 to ST-9: start, station tab, login, register, station switch, dashboard, reminders, search, web pages. */
public class StationJobsTest extends AppTestCase {

    // ST-1
    @Test
    public void launchWithSavedCredentialsLogsInAndShowsTheDashboard() {
        MainActivity app = startAppAs("lisi", "123456");
        assertEquals("登录成功", lastToast());
        assertEquals("S001", Constant.SHOP_CODE);
        // The texts are joined with newlines, so the checks below fix the order and spacing of the
        // shown parts, including the space after a label.
        View tab = station(app);
        waitFor(() -> texts(tab).contains("450.50"));
        String shown = texts(tab);
        assertTrue(shown, shown.startsWith("城东加油站\n"));
        assertTrue(shown, shown.contains("今日新增会员 \n2\n剩余60\n"));
        assertTrue(shown, shown.contains("国庆加油满减活动即将开始"));
    }

    // ST-1: a pull on the dashboard that cannot load (offline, server down) ends its refresh ring
    @Test
    public void aPullThatCannotLoadEndsTheRefreshRing() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = station(app);
        waitFor(() -> texts(tab).contains("450.50"));
        ViewGroup ptr = tab.findViewById(R.id.ptr);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline first: the pull must still spring back, which shows as the first child's
        // translationY returning to 0, and the offline toast must appear.
        shadowOf(cm).setActiveNetworkInfo(null);
        ReportJobsTest.drag(ptr, 20, 420);
        // idle runs inside the condition, so each check also moves the return animation on.
        waitFor(() -> { idle(); return ptr.getChildAt(0).getTranslationY() == 0; });
        assertEquals("当前无网络连接，请检查网络", lastToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Then online with the server stopped: the failed request must end the ring in the same
        // way.
        server.stop();
        ReportJobsTest.drag(ptr, 20, 420);
        waitFor(() -> { idle(); return ptr.getChildAt(0).getTranslationY() == 0; });
    }

    // ST-1: no saved name or password shows the login panel; no network says so
    @Test
    public void withoutCredentialsOrNetworkTheTabStaysOut() {
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "pwd", "123456"); // a password but no name
        MainActivity app = startApp();
        View tab = station(app);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.intercepted).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.body).getVisibility());
        assertTrue(texts(tab), texts(tab).startsWith("油站\n") && texts(tab).contains("登录"));

        saveLogin("lisi", "654321");   // a saved password that no longer logs in
        View refused = station(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The refused auto-login shows a loading dialog. Once it closes, the body stays hidden and
        // the panel asks for a login.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(View.GONE, refused.findViewById(R.id.body).getVisibility());
        assertTrue(texts(refused), texts(refused).contains("您还未登录") && texts(refused).contains("登录"));

        saveLogin("lisi", "123456");
        // A valid saved login with no network gives the offline toast and leaves LOGIN_STATE
        // false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertFalse(Constant.LOGIN_STATE);
    }

    // ST-2, and a wrong password stays out
    @Test
    public void loginFromTheTabSavesTheAccountAndReloadsTheTab() {
        MainActivity app = startApp();
        View tab = station(app);
        tab.findViewById(R.id.tologin).performClick();
        IntentForResult asked = shadowOf(app).getNextStartedActivityForResult();
        // This call takes the same start off the plain started queue, so later checks of the app's
        // started screens only see new starts.
        shadowOf(app).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked.intent).setup().get();
        // With a calling activity set, the login sets result code 2 and starts no new screen, as
        // the checks below show.
        shadowOf(login).setCallingActivity(app.getComponentName());

        type(login, R.id.name, "lisi");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.login).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The wrong password saves nothing, leaves the screen open, and leaves LOGIN_STATE false.
        waitFor(() -> !loading.isShowing());
        assertFalse(login.isFinishing());
        assertFalse(Constant.LOGIN_STATE);
        assertEquals("", SpUtil.getValue(login, "login", ""));

        type(login, R.id.password, "123456");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals(2, shadowOf(login).getResultCode());
        assertEquals("lisi", SpUtil.getValue(login, "login", ""));
        assertEquals("123456", SpUtil.getValue(login, "pwd", ""));
        assertEquals("U002", Constant.USER_CODE);
        assertNull(shadowOf(login).getNextStartedActivity()); // it returns to the tab, opens no second shell

        // Delivering result 2 to the main activity is what reloads the tab with the dashboard.
        shadowOf(app).receiveResult(asked.intent, 2, null);
        waitFor(() -> texts(tab).contains("450.50"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.body).getVisibility());
        assertTrue(texts(tab), texts(tab).startsWith("城东加油站\n"));
    }

    // ST-3 with the register screen's field checks; ST-8 from the same login screen
    @Test
    public void registerFromTheLoginScreenCreatesAnAccountThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).setCallingActivity(login.getComponentName());
        login.findViewById(R.id.agreement).performClick();
        ServiceAgreementActivity agreement = open(login, ServiceAgreementActivity.class);
        WebView page = (WebView) ((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://www.service-terms.example/h-nd-11.html", shadowOf(page).getLastLoadedUrl());

        login.findViewById(R.id.register).performClick();
        RegisterActivity reg = open(login, RegisterActivity.class);
        // Each register tap checks the fields in order: the name, a phone of 10 digits, the code,
        // a password under 6 characters, then the repeated password.
        assertRegisterSays(reg, "请输入姓名");
        type(reg, R.id.name, "赵六");
        type(reg, R.id.phone, "1391234567");
        assertRegisterSays(reg, "请输入正确的手机号");
        type(reg, R.id.phone, "13912345678");
        type(reg, R.id.code, "000000");
        assertRegisterSays(reg, "验证码错误");

        TextView sendCode = (TextView) reg.findViewById(R.id.send_code);
        sendCode.performClick();
        waitFor(() -> "验证码已发送".equals(lastToast()));
        assertFalse(sendCode.isEnabled());
        assertTrue(sendCode.getText().toString(), sendCode.getText().toString().startsWith("重新获取("));
        // server.lastSms gives the code that was sent to that number, so the right code can be
        // typed.
        type(reg, R.id.code, server.lastSms("13912345678"));
        type(reg, R.id.password, "12345");
        assertRegisterSays(reg, "密码至少为6位");
        type(reg, R.id.password, "abc123");
        type(reg, R.id.password_check, "abc124");
        assertRegisterSays(reg, "两次密码不一致");
        type(reg, R.id.password_check, "abc123");
        reg.findViewById(R.id.register).performClick();
        waitFor(() -> "注册成功".equals(lastToast()));
        assertTrue(reg.isFinishing());
        // 61 s of looper time outlasts the 60 s countdown, after which the button reads its first
        // label again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());

        // The new account logs in with its phone number as the name.
        type(login, R.id.name, "13912345678");
        type(login, R.id.password, "abc123");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals(2, shadowOf(login).getResultCode());
        assertEquals("赵六", Constant.PERSON_NAME);

        // the new account has no station: the next start names none on 油站 and 汇总
        MainActivity app = startApp();
        assertTrue(texts(station(app)), texts(station(app)).startsWith("未绑定油站\n"));
        View summary = ReportJobsTest.openTab(app, 5);
        waitFor(() -> ReportJobsTest.text(summary, R.id.toptitle).equals("未绑定油站"));
    }

    // ST-3: the register screen left and opened again 20 s later counts down the 40 s left; over 60 s later a code counts 60 s
    @Test
    public void registerCountdownGoesOnWhenTheScreenIsOpenedAgain() {
        ActivityController<RegisterActivity> left = Robolectric.buildActivity(RegisterActivity.class).setup();
        sendCode(left.get());
        left.pause().stop().destroy();
        after(20);
        ActivityController<RegisterActivity> back = Robolectric.buildActivity(RegisterActivity.class).setup();
        // The code was sent 20 s before the screen was left, so 40 s remained. After 41 more
        // seconds the reopened screen's button is enabled.
        after(41);
        assertTrue(back.get().findViewById(R.id.send_code).isEnabled());
        TextView code = sendCode(back.get());
        after(41); // a new code counts the whole 60 s again
        assertFalse(code.isEnabled());
        back.pause().stop().destroy();
        // 70 s is more than the 60 s countdown, so a code sent after it counts a full 60 s and is
        // still disabled after 41.
        after(70);
        TextView later = sendCode(Robolectric.buildActivity(RegisterActivity.class).setup().get());
        after(41);
        assertFalse(later.isEnabled());
    }

    // ST-4, then ST-6's empty rows of the new station
    @Test
    public void multiStationUserSwitchesStationFromTheHeader() {
        MainActivity app = startAppAs("zhangsan", "123456");
        View tab = station(app);
        waitFor(() -> texts(tab).contains("国庆加油满减活动即将开始"));
        TextView top = tab.findViewById(R.id.toptitle);
        assertEquals("城东加油站", top.getText().toString());

        top.performClick();
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView stations = (RecyclerView) menu.getContentView();
        assertEquals("城东加油站\n城西加油站\n南湖加油站\n", texts(layOut(stations)));
        // Child 1 is the second station. The tab reloads for S002, and index 1 is saved as
        // currentid.
        stations.getChildAt(1).performClick();
        RecyclerView reminders = (RecyclerView) tab.findViewById(R.id.rv_main);
        waitFor(() -> texts(layOut(reminders)).contains("早班交接班报表已生成"));
        assertFalse(menu.isShowing());
        assertEquals("城西加油站", top.getText().toString());
        assertEquals("S002", Constant.SHOP_CODE);
        assertEquals(1, app.getSharedPreferences("CUR", Context.MODE_PRIVATE).getInt("currentid", 0));
        assertTrue(texts(tab).contains("420.00"));
        assertFalse(texts(tab).contains("国庆加油满减活动即将开始"));

        for (int row : new int[]{0, 2}) { // 活动 and 积分兑换 have nothing at this station
            tap(layOut(reminders).getChildAt(row));
            assertEquals("暂无数据", lastToast());
            // Neither tap starts a screen, only the no-data toast.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    // ST-5
    @Test
    public void dashboardTapsOpenTheirScreens() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = station(app);
        // today uses the same yyyy-MM-dd pattern as the URL, and startsWith leaves the trailing
        // time value unchecked.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tab.findViewById(R.id.price).performClick();
        PriceWebActivity price = open(app, PriceWebActivity.class);
        String url = shadowOf((WebView) price.findViewById(R.id.pricrwebview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Constant.WEBVIEW_BASE_URL + "turnover/day_turnover.html?shop_code=S001&startTime="
                + today + " 00:00:00&endTime=" + today + " 23:59:59&time="));
        assertTrue(screen(price).startsWith("营业汇总\n"));

        tab.findViewById(R.id.member).performClick();
        Intent member = shadowOf(app).getNextStartedActivity();
        assertEquals(ClickMemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=S001&brand_code=B001",
                member.getStringExtra("url"));
        // Each of the three buttons must start the screen at the same index in screens.
        int[] buttons = {R.id.station_fq, R.id.station_twxx, R.id.station_qfdx};
        Class<?>[] screens = {StationGiveCouponsActivity.class, StationTeletextMessageActivity.class, StationSmsMemberActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tab.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        tab.findViewById(R.id.station_que).performClick();
        PopupWindow messages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(messages.isShowing());
        // The message popup shows only the empty-state line.
        assertEquals("暂无消息\n", texts(messages.getContentView()));
    }

    // ST-6
    @Test
    public void reminderRowsOpenTheirLists() {
        MainActivity app = startAppAs("lisi", "123456");
        View tab = station(app);
        RecyclerView reminders = (RecyclerView) tab.findViewById(R.id.rv_main);
        waitFor(() -> texts(layOut(reminders)).contains("2位储值用户余额不足"));
        // There are five reminder rows. Row 0 shows a toast and starts nothing, and rows 1 to 4
        // open the lists in the order of the array.
        assertEquals(5, reminders.getChildCount());
        tap(reminders.getChildAt(0));
        assertEquals("暂未开放", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        Class<?>[] lists = {ShiftsChangeActivity.class, IntegralExchangeActivity.class, StockWarningActivity.class, StorageUserActivity.class};
        for (int row = 1; row < 5; row++) {
            tap(layOut(reminders).getChildAt(row));
            assertEquals(lists[row - 1].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ST-7: keyword returned, history newest first, empty text not kept, 清除
    @Test
    public void searchReturnsTheKeywordAndKeepsHistory() {
        MainActivity app = startAppAs("lisi", "123456");
        BlackMemberActivity black = Robolectric.buildActivity(BlackMemberActivity.class).setup().get();
        black.findViewById(R.id.menu_search).performClick();
        IntentForResult asked = shadowOf(black).getNextStartedActivityForResult();
        // The black-member screen starts the search for a result with request code 1.
        assertEquals(1, asked.requestCode);
        assertEquals(SearchActivity.class.getName(), asked.intent.getComponent().getClassName());

        SearchActivity search = search(asked.intent, "李娜");
        assertTrue(search.isFinishing());
        assertEquals(1, shadowOf(search).getResultCode());
        // The typed keyword comes back in the result extras with result code 1.
        assertEquals("李娜", shadowOf(search).getResultIntent().getExtras().getString(""));
        search(asked.intent, "张伟");
        search = search(asked.intent, "");
        // An empty search still returns, with empty text.
        assertEquals("", shadowOf(search).getResultIntent().getExtras().getString(""));

        // Reopening shows two entries with the newest first, so the empty search was not kept.
        // Clearing empties the list, and a further reopen shows it stayed empty.
        search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        idle();
        View history = search.findViewById(R.id.search_ll);
        assertEquals("张伟\n李娜\n", texts(history));
        search.findViewById(R.id.clear).performClick();
        assertEquals("", texts(history));
        search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        assertEquals("", texts(search.findViewById(R.id.search_ll)));
    }

    // ST-9
    @Test
    public void newWebPageShowsCardsAndPullsToTheNextPage() {
        startAppAs("lisi", "123456");
        NewWebActivity web = Robolectric.buildActivity(NewWebActivity.class).setup().get();
        assertTrue(screen(web).startsWith("城东加油站\n" + new SimpleDateFormat("MM-dd").format(new Date()) + "\n"));
        RecyclerView cards = (RecyclerView) web.findViewById(R.id.rv_recycle_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms the horizontal card list has scrolled by itself, so its offset is above 0.
        assertTrue(cards.computeHorizontalScrollOffset() > 0);

        ViewGroup pages = (ViewGroup) web.findViewById(R.id.pullToNextLayout);
        assertTrue(pageUrl(pages), pageUrl(pages).contains("turnover/day_turnover.html?shop_code=S001"));
        long t = System.currentTimeMillis();
        // An upward swipe on the pull-to-next layout: down at y 400, moves to 300 and 100, and up
        // at 100, all stamped with time t. The shown page then changes from the turnover page to
        // the membership page.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        idle();
        assertTrue(pageUrl(pages), pageUrl(pages).contains("member/total_membership.html?shop_code=S001"));
    }

    // ---- helpers ----

    /** Runs the main looper a few frames on (bindings bind, lists lay out on a frame). */
    private static void idle() {
        // The 50 ms steps keep each call short, so wait conditions can call it to move animations
        // on while they check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The station tab's view (MainActivity adds it first). */
    private static View station(MainActivity app) {
        // get(0) throws if no fragment is attached yet.
        return app.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types a phone number and asks for a code; the code's button, counting down once the code is sent. */
    private static TextView sendCode(RegisterActivity reg) {
        TextView button = (TextView) reg.findViewById(R.id.send_code);
        type(reg, R.id.phone, "13912345678");
        tap(button);
        // The button turns disabled once the send is accepted and the countdown starts.
        waitFor(() -> !button.isEnabled());
        return button;
    }

    /** Lets the seconds pass, on the main looper and on the wall clock that TimeButton saved when its screen closed. */
    private static void after(int seconds) {
        // The looper moves the countdown on screen. The ctime entry in TimerBean.map is moved back
        // by seconds × 1000 ms, so a screen reopened later sees the same time as having passed;
        // for 20 s, 20000 is subtracted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        if (TimerBean.map != null && TimerBean.map.containsKey("ctime")) {
            TimerBean.map.put("ctime", TimerBean.map.get("ctime") - seconds * 1000L);
        }
    }

    private static void assertRegisterSays(RegisterActivity reg, String toast) {
        tap(reg.findViewById(R.id.register));
        assertEquals(toast, lastToast());
    }

    /** Runs the screen that the activity started last, with the intent it was given. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        idle(); // the bindings bind on the next frame
        return screen;
    }

    /** Lays the list out tall enough to bind every row, as scrolling through it would. */
    private static RecyclerView layOut(RecyclerView list) {
        // 720 × 3000 px is tall enough for every row of the short lists here to be a child, so
        // getChildAt(row) works by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        return list;
    }

    /** Types the text into the search screen and presses enter. */
    private static SearchActivity search(Intent intent, String text) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        EditText field = (EditText) search.findViewById(R.id.search_id);
        field.setText(text);
        // Only the ACTION_DOWN of Enter is sent, and the search acts on it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return search;
    }

    private static String pageUrl(ViewGroup pages) {
        // The page is the first child of the pull layout's first child. When it is not a WebView,
        // its toString is returned so that a failure message still shows what it was.
        View page = ((ViewGroup) pages.getChildAt(0)).getChildAt(0);
        return page instanceof WebView ? shadowOf((WebView) page).getLastLoadedUrl() : String.valueOf(page);
    }
}
