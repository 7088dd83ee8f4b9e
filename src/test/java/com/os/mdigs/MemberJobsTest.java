/*
 * Covers the member screens under Robolectric against the AppTestCase test server. The areas are
 * choosing members by system ranges and custom labels on the member tab, the member web pages and
 * their JavaScript bridge, a member's detail with its blacklist button and paged records, the
 * blacklist screen, and the station label picker. Screens are chained as the app chains them: a
 * click starts an intent, next consumes it and builds the named activity with it, so each step
 * must take its intent before another click leaves a newer one. pull pages lists with synthetic
 * touches on the pull frame, js calls the page bridge by reflection, and search hands a
 * SearchActivity's answer back to the screen that asked.
 */
package com.os.mdigs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.SearchActivity;
import com.os.mdigs.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mdigs.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mdigs.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mdigs.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mdigs.ui.activity.member.BlackMemberActivity;
import com.os.mdigs.ui.activity.member.ChooseMemberActivity;
import com.os.mdigs.ui.activity.member.ClickMemberActivity;
import com.os.mdigs.ui.activity.member.ClickMemberNumActivity;
import com.os.mdigs.ui.activity.member.MemberConsumptionRecordActivity;
import com.os.mdigs.ui.activity.member.MemberDetailActivity;
import com.os.mdigs.ui.activity.member.MemberExchangeRecordActivity;
import com.os.mdigs.ui.activity.member.MemberLabelActivity;
import com.os.mdigs.ui.activity.member.MemberOperateActivity;
import com.os.mdigs.ui.activity.member.StationChooseMemberActivity;
import com.os.mdigs.ui.activity.member.StationMemberLabelActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberJobsTest extends AppTestCase {
    /** The ranges of the five seeded system labels, as picking each of them sends them. */
    private static final String ALL_RANGES = "[{\"type\":1,\"upper\":7,\"lower\":0},{\"type\":1,\"upper\":99999,\"lower\":30},"
            + "{\"type\":2,\"upper\":99999,\"lower\":10},{\"type\":2,\"upper\":3,\"lower\":0},{\"type\":3,\"upper\":99999999,\"lower\":2000}]";

    /** The app as the launcher starts it, logged in, with the member tab (会员) shown. */
    private static ActivityController<MainActivity> memberTab() {
        // The login is saved before launch, and the wait below is for the app's own login flag.
        saveLogin("lisi", "123456");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Blocks until the app reports itself logged in.
        waitFor(() -> Constant.LOGIN_STATE);
        TabLayout tabs = (TabLayout) c.get().findViewById(R.id.tab_main);
        // Tab index 1 is the member tab.
        tabs.getTabAt(1).select();
        // A custom label's text in the own-label list shows that the labels have loaded.
        waitFor(() -> find(c.get().findViewById(R.id.frmy_ll), "老会员") != null);
        // The controller is returned so tests can pause, resume or destroy the app.
        return c;
    }

    /** Runs the screen that the activity started last, as the app opened it. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the intent, unlike a peek, and fails if the started screen is another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View find(View root, String text) {
        // contentEquals compares the text's characters, whatever CharSequence type the view holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth first with children in order, so the first match found wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Null when no view shows exactly that text.
        return null;
    }

    private static void click(Activity a, int... ids) {
        // Ids are clicked in the order given, all before the single wait.
        for (int id : ids) a.findViewById(id).performClick();
        // An always-true condition makes waitFor a single pass rather than a wait for some state.
        waitFor(() -> true);
    }

    private static void clickText(Activity a, String... texts) {
        // Each text is looked up from the whole window and must be on screen.
        for (String t : texts) find(a.getWindow().getDecorView(), t).performClick();
    }

    private static int rows(Activity a, int recyclerId) {
        // Counts the adapter's loaded items, not the row views laid out.
        return ((RecyclerView) a.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** Pulls the list (the pull frame's content) down (refresh) or, scrolled to its end, up (load more). */
    private static void pull(Activity a, int ptrId, int recyclerId, boolean up) {
        RecyclerView list = (RecyclerView) a.findViewById(recyclerId);
        ViewGroup ptr = (ViewGroup) a.findViewById(ptrId);
        // The frame's last child is its content, which may be the list or a view wrapping it.
        View content = ptr.getChildAt(ptr.getChildCount() - 1);
        // The list must sit at the right end before the drag: at the top to refresh, at the bottom
        // to load more.
        if (content != list) {
            // A wrapper is scrolled far past its end for load-more, or back to its top for
            // refresh.
            content.scrollTo(0, up ? 1000000 : 0);
        } else {
            // A bare list is scrolled, then measured and laid out so the scroll position takes
            // effect.
            list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        }
        // The drag starts at y 300 and moves 40 then 250: downwards to refresh, upwards (dir −1)
        // to load more.
        float y = 300, dir = up ? -1 : 1;
        // All four events share one timestamp.
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dir * 40, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dir * 250, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y + dir * 250, 0));
    }

    /** Types the text into the SearchActivity that the screen opened and hands its answer back. */
    private static void search(Activity from, String text) {
        // Peeked before next consumes it, since receiveResult needs the request intent.
        Intent asked = shadowOf(from).peekNextStartedActivity();
        SearchActivity s = next(from, SearchActivity.class);
        EditText box = (EditText) s.findViewById(R.id.search_id);
        box.setText(text);
        // Enter in the search box runs the search, which sets the result read below.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(from).receiveResult(asked, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    private String serverGet(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            // The \A delimiter makes the whole stream one token; an empty body makes next() throw
            // NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    /** The JS bridge object that MyWebview gave the page, called as the page's script does. */
    private static void js(WebView web, String method, Object... args) throws Exception {
        // The page's bridge is registered under the name "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Every public method with that name is invoked with the same arguments.
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                // Needed when the bridge's class is not public, since reflection otherwise refuses
                // its public methods.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
    }

    /** The app's dashboard, then its member count tile: the member summary page (ClickMemberActivity). */
    private static ClickMemberActivity memberPage() {
        MainActivity app = startAppAs("lisi", "123456");
        // The dashboard's member tile opens the summary page.
        app.findViewById(R.id.member).performClick();
        return next(app, ClickMemberActivity.class);
    }


    @Test
    public void memberTabLabelsOpenTheChosenMembersAndTheirActions() {
        MainActivity app = memberTab().get();
        // With no label picked, confirming only toasts and starts nothing.
        click(app, R.id.frmemsure);
        assertEquals("请选择标签", lastToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Opens the system and own label groups before picking from them.
        click(app, R.id.frmem_label, R.id.frmy_label);
        clickText(app, "近7天到店", "柴油大客户");
        // Blacklist switch on, then confirm.
        click(app, R.id.frblack, R.id.frmemsure);
        Intent sent = shadowOf(app).peekNextStartedActivity();
        assertEquals(1, sent.getIntExtra("isBlack", -1));
        assertEquals(Arrays.asList("G002"), sent.getStringArrayListExtra("groupCode"));
        // Only the picked system label goes out as a range; the custom label goes out as its code.
        assertEquals("[{\"type\":1,\"upper\":7,\"lower\":0}]", sent.getStringExtra("systemGroup"));
        ChooseMemberActivity chosen = next(app, ChooseMemberActivity.class);
        // S001: 张伟 (recency 2, G002), 会员A1..A7 (recency 1..7), and blacklisted 李娜 (G002)
        waitFor(() -> "9".contentEquals(((TextView) chosen.findViewById(R.id.memnum)).getText()));
        // Nine members fit on the first page, so the row count equals the total.
        assertEquals(9, rows(chosen, R.id.cm_recycler));
        String shown = screen(chosen);
        // The chosen labels are listed by name above the members.
        assertTrue(shown, shown.contains("近7天到店\n柴油大客户\n"));
        assertTrue(shown, shown.contains("张伟\n手机号：13811110001\n会员卡号：88000001\n"));

        // MB-4: 下一步 → 群发短信 / 发券 / 图文消息, each with the member count
        click(chosen, R.id.cm_next);
        MemberOperateActivity operate = next(chosen, MemberOperateActivity.class);
        click(operate, R.id.mem_qfdx);
        // Each next consumes its screen, so the following click's intent is the one taken.
        assertTrue(screen(next(operate, SmsMemberActivity.class)).contains("已选会员人数：9人"));
        click(operate, R.id.mem_fq);
        assertTrue(screen(next(operate, GiveOutCouponsActivity.class)).contains("已选中9人"));
        click(operate, R.id.mem_twxx);
        Intent twxx = shadowOf(operate).peekNextStartedActivity();
        // The picture sender gets the codes as one comma-terminated string, not as the list the
        // chooser got.
        assertEquals("G002,", twxx.getStringExtra("groupCode"));
        assertTrue(screen(next(operate, TeletextMessageActivity.class)).contains("已选中9人"));

        // 全部 on and off drops the label picked before it: 老会员 alone (王芳, blacklisted) is sent
        MainActivity again = memberTab().get();
        clickText(again, "近7天到店");
        // Choose-all on then off clears the label picked before it, and the blacklist is switched
        // on.
        click(again, R.id.frchooseall, R.id.frchooseall, R.id.frblack);
        clickText(again, "老会员");
        click(again, R.id.frmemsure);
        // No system label remains, so the ranges go out empty.
        assertEquals("", shadowOf(again).peekNextStartedActivity().getStringExtra("systemGroup"));
        ChooseMemberActivity old = next(again, ChooseMemberActivity.class);
        waitFor(() -> "1".contentEquals(((TextView) old.findViewById(R.id.memnum)).getText()));
        assertTrue(screen(old), screen(old).contains("王芳"));
    }

    @Test
    public void loggedOutTheMemberTabShowsTheLoginPanel() {
        // Started without a saved login.
        MainActivity app = startApp();
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(1).select();
        waitFor(() -> true);
        // The login panel covers the tab while logged out.
        assertEquals(View.VISIBLE, app.findViewById(R.id.frintercepted).getVisibility());
        assertTrue(texts(app.findViewById(R.id.frintercepted)).contains("登录"));
        click(app, R.id.frmemtologin);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline before the labels came, every switch holds; a chosen list opened offline drops its spinner; an answer after the app closed is dropped. */
    @Test
    public void memberTabOfflineAndLateAnswers() throws Exception {
        saveLogin("lisi", "123456");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Constant.LOGIN_STATE);
        MainActivity app = c.get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline before the tab opens, so its labels never load.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(1).select();
        waitFor(() -> true);
        // Every switch is flipped, yet with no labels loaded nothing counts as chosen.
        click(app, R.id.frchooseall, R.id.frchooseall, R.id.frmem_label, R.id.frmem_choose, R.id.frmy_label, R.id.frmy_choose, R.id.frmemsure);
        assertEquals("请选择标签", lastToast());

        // online: a label, then its group's select, sends each range once; offline the chosen list shows no spinner
        shadowOf(cm).setActiveNetworkInfo(online);
        // After the pause and resume, the wait below sees the labels loaded over the restored
        // network.
        c.pause().resume();
        waitFor(() -> find(app.findViewById(R.id.frmy_ll), "老会员") != null && find(app.findViewById(R.id.frmem_ll), "近7天到店") != null);
        clickText(app, "近7天到店");
        // Selecting the group after one of its labels still lists each of the five ranges once, as
        // ALL_RANGES shows.
        click(app, R.id.frmem_choose);
        // Offline just before confirming, so the chooser's own request meets no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(app, R.id.frmemsure);
        assertEquals(ALL_RANGES, shadowOf(app).peekNextStartedActivity().getStringExtra("systemGroup"));
        next(app, ChooseMemberActivity.class);
        // The chooser reports no network and leaves no progress dialog showing.
        assertEquals("当前无网络连接，请检查网络", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the labels' answers arrive after the app was closed
        shadowOf(cm).setActiveNetworkInfo(online);
        // The app is torn down right after a resume, with the answers it may have asked for still
        // outstanding.
        c.pause().resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Sleeps up to 5 s (500 × 10 ms) while the main looper has nothing queued, so a late
        // answer has time to arrive.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        // Anything that arrived is run against the destroyed app; the test passes if that raises
        // nothing.
        waitFor(() -> true);
    }

    /** 全部 sends every custom code and every system range; the list pages; back on the tab every switch starts over. */
    @Test
    public void allMembersPagesAndTheTabStartsOverOnReturn() {
        ActivityController<MainActivity> c = memberTab();
        MainActivity app = c.get();
        click(app, R.id.frchooseall, R.id.frmemsure);
        Intent sent = shadowOf(app).peekNextStartedActivity();
        assertEquals(ALL_RANGES, sent.getStringExtra("systemGroup"));
        // All three custom codes go out with all five ranges.
        assertEquals(Arrays.asList("G001", "G002", "G003"), sent.getStringArrayListExtra("groupCode"));
        ChooseMemberActivity chosen = next(app, ChooseMemberActivity.class);
        // every S001 member outside the blacklist: 张伟 and 会员A1..A22
        waitFor(() -> rows(chosen, R.id.cm_recycler) == 20);
        // The count is the full 23, while the first page holds 20.
        assertEquals("23", ((TextView) chosen.findViewById(R.id.memnum)).getText().toString());
        // Load more adds the last 3 rows.
        pull(chosen, R.id.cm_ptr, R.id.cm_recycler, true);
        waitFor(() -> rows(chosen, R.id.cm_recycler) == 23);
        // A refresh goes back to the first page of 20.
        pull(chosen, R.id.cm_ptr, R.id.cm_recycler, false);
        waitFor(() -> rows(chosen, R.id.cm_recycler) == 20);

        // a row opens that member's detail
        RecyclerView list = (RecyclerView) chosen.findViewById(R.id.cm_recycler);
        list.scrollToPosition(0);
        // A zero spec is UNSPECIFIED; the 480×800 layout then creates the top rows to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // The first row's member goes to the detail as its sign.
        assertEquals("M001", shadowOf(chosen).getNextStartedActivity().getStringExtra("sign"));

        // back on the tab (blacklist was on too): switches shown off and really off, groups expand again
        click(app, R.id.frblack);
        // Pause and resume bring the tab back as after returning from the chooser.
        c.pause().resume();
        waitFor(() -> find(app.findViewById(R.id.frmy_ll), "老会员") != null);
        click(app, R.id.frmemsure);
        // Every switch was reset, so nothing is chosen.
        assertEquals("请选择标签", lastToast());
        click(app, R.id.frmy_label);
        // The own-label group opens again on tap.
        assertEquals(View.VISIBLE, app.findViewById(R.id.frmygroup).getVisibility());
        clickText(app, "车队客户");
        click(app, R.id.frmemsure);
        sent = shadowOf(app).getNextStartedActivity();
        // The blacklist switch, on before the return, is really off.
        assertEquals(0, sent.getIntExtra("isBlack", -1));
        assertEquals(Arrays.asList("G001"), sent.getStringArrayListExtra("groupCode"));
        assertEquals("", sent.getStringExtra("systemGroup"));
    }


    @Test
    public void memberWebPagesAndTheirBridgeOpenTheMemberScreens() throws Exception {
        ClickMemberActivity page = memberPage();
        WebView web = (WebView) page.findViewById(R.id.click_web);
        assertEquals(Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=S001&brand_code=B001",
                shadowOf(web).getLastLoadedUrl());
        // a link on the page: its own site loads here (once); another site goes to the system, not this bridge
        String own = Constant.WEBVIEW_BASE_URL + "member/total_membership.html?index=1", other = "http://other.example/a.html";
        // The client handles both links and returns true; only the one on its own site loads into
        // this view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        // The own-site link is the last URL loaded here.
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        assertEquals(other, shadowOf(page).getNextStartedActivity().getDataString());

        // Each bridge call starts a screen, which next then consumes.
        js(web, "toMemberList");
        ClickMemberNumActivity list = next(page, ClickMemberNumActivity.class);
        WebView listWeb = (WebView) list.findViewById(R.id.click_num_web);
        // The list page gets shop, brand, index 0 and a time parameter.
        assertTrue(shadowOf(listWeb).getLastLoadedUrl(), shadowOf(listWeb).getLastLoadedUrl().startsWith(
                Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=S001&brand_code=B001&index=0&time="));
        list.findViewById(R.id.search_bar).performClick();
        search(list, "张伟");
        // The search text reaches the page as a JavaScript call.
        waitFor(() -> "javascript:searchMember('张伟')".equals(shadowOf(listWeb).getLastLoadedUrl()));

        js(web, "toMemberDetail", "M002");
        // The member id passed to the bridge arrives as the detail's sign.
        assertEquals("M002", shadowOf(page).peekNextStartedActivity().getStringExtra("sign"));
        next(page, MemberDetailActivity.class);
        js(web, "toblackMember");
        next(page, BlackMemberActivity.class);

        // MB-2: the label screen from the page
        js(web, "toMemberLabel");
        MemberLabelActivity labels = next(page, MemberLabelActivity.class);
        waitFor(() -> find(labels.findViewById(R.id.my_ll), "车队客户") != null);
        click(labels, R.id.memsure);
        assertEquals("请选择标签", lastToast());
        click(labels, R.id.mem_label);
        clickText(labels, "高消费会员");
        click(labels, R.id.memsure);
        ChooseMemberActivity chosen = next(labels, ChooseMemberActivity.class);
        // strength >= 2000 at S001: 张伟 and 会员A20..A22
        waitFor(() -> "4".contentEquals(((TextView) chosen.findViewById(R.id.memnum)).getText()));
        assertTrue(screen(chosen).contains("张伟"));
        // The label screen that opened the chooser still answers taps, and choose-all sends every
        // range.
        click(labels, R.id.chooseall, R.id.memsure);
        assertEquals(ALL_RANGES, shadowOf(labels).peekNextStartedActivity().getStringExtra("systemGroup"));

        // offline, before any label came, every switch holds
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        js(web, "toMemberLabel");
        MemberLabelActivity off = next(page, MemberLabelActivity.class);
        // Offline before any label arrived, every switch holds and nothing is chosen.
        click(off, R.id.chooseall, R.id.chooseall, R.id.mem_label, R.id.mem_choose, R.id.my_label, R.id.my_choose, R.id.memsure);
        assertEquals("请选择标签", lastToast());
    }


    @Test
    public void memberDetailBlacklistButtonAndRecords() throws Exception {
        ClickMemberActivity page = memberPage();
        js((WebView) page.findViewById(R.id.click_web), "toMemberDetail", "M001");
        MemberDetailActivity detail = next(page, MemberDetailActivity.class);
        TextView button = (TextView) detail.findViewById(R.id.czblack);
        // The button's text appears once the detail has loaded.
        waitFor(() -> button.getText().length() > 0);
        String shown = screen(detail);
        // Profile fields, then two cards each with its balance.
        for (String s : new String[]{"张伟", "金卡会员", "13811110001", "1200", "3560.50", "1985-06-01", "92#汽油,0#柴油",
                "88000001", "￥560.5", "88000011", "￥200.0"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals("加入黑名单", button.getText().toString());

        // MB-6: add, then remove; the server's blacklist follows
        button.performClick();
        // The button flips its label after the server accepts the add.
        waitFor(() -> "黑名单添加成功！".equals(lastToast()));
        assertEquals("移出黑名单", button.getText().toString());
        // A page size of 100 holds the whole list, so M001 is found wherever it sits.
        assertTrue(serverGet("getBlackMemberList?brand_code=B001&pageSize=100").contains("\"M001\""));
        button.performClick();
        waitFor(() -> "黑名单移除成功！".equals(lastToast()));
        assertEquals("加入黑名单", button.getText().toString());
        assertFalse(serverGet("getBlackMemberList?brand_code=B001&pageSize=100").contains("\"M001\""));

        // offline: the toast, the server and the button unchanged
        ConnectivityManager cm = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline from here; the network is not restored in this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        button.performClick();
        waitFor(() -> "当前无网络连接，请检查网络".equals(lastToast()));
        // Neither the label nor the server list changes offline.
        assertEquals("加入黑名单", button.getText().toString());
        assertFalse(serverGet("getBlackMemberList?brand_code=B001&pageSize=100").contains("\"M001\""));
    }

    @Test
    public void consumptionAndExchangeRecordsArePaged() throws Exception {
        ClickMemberActivity page = memberPage();
        js((WebView) page.findViewById(R.id.click_web), "toMemberDetail", "M001");
        MemberDetailActivity detail = next(page, MemberDetailActivity.class);
        // Both record screens are started from the detail one after the other; each next takes its
        // own.
        click(detail, R.id.member_detail_coast);
        MemberConsumptionRecordActivity coast = next(detail, MemberConsumptionRecordActivity.class);
        click(detail, R.id.member_detail_exchange);
        MemberExchangeRecordActivity exchange = next(detail, MemberExchangeRecordActivity.class);

        // 张伟 has 23 consumption records and 22 exchanges, newest first
        int[] coastIds = {R.id.ptr, R.id.recycler};
        // Both screens use the same two ids, each looked up in its own activity; the first page
        // holds 20.
        waitFor(() -> rows(coast, coastIds[1]) == 20);
        // The newest record is listed first.
        assertTrue(screen(coast), screen(coast).contains("92#汽油\n￥300.00"));
        pull(coast, coastIds[0], coastIds[1], true);
        // Load more brings the 23 consumption records.
        waitFor(() -> rows(coast, coastIds[1]) == 23);

        int[] exIds = {R.id.ptr, R.id.recycler};
        waitFor(() -> rows(exchange, exIds[1]) == 20);
        assertTrue(screen(exchange), screen(exchange).contains("洗车券1号"));
        pull(exchange, exIds[0], exIds[1], true);
        // The 22 exchanges: load more adds 2.
        waitFor(() -> rows(exchange, exIds[1]) == 22);

        // offline both lists drop their spinner
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(detail, R.id.member_detail_coast);
        next(detail, MemberConsumptionRecordActivity.class);
        // No progress dialog is left showing on either record screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(detail, R.id.member_detail_exchange);
        next(detail, MemberExchangeRecordActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }


    @Test
    public void blacklistScreenCountsSearchesAndClears() throws Exception {
        ClickMemberActivity page = memberPage();
        js((WebView) page.findViewById(R.id.click_web), "toblackMember");
        BlackMemberActivity black = next(page, BlackMemberActivity.class);
        // B001's blacklist: 李娜, 王芳 and 黑名单B1..B20
        waitFor(() -> rows(black, R.id.black_recycle) == 20);
        // The count is the full 22, while only 20 rows load.
        assertTrue(screen(black), screen(black).contains("黑名单人数：\n22\n"));
        pull(black, R.id.black_ptr, R.id.black_recycle, true);
        // Load more brings all 22.
        waitFor(() -> rows(black, R.id.black_recycle) == 22);

        // a search after paging still asks from the first page
        black.findViewById(R.id.menu_search).performClick();
        // The search runs from the first page even though the list had paged.
        search(black, "李娜");
        // Both count and rows drop to the single match.
        waitFor(() -> screen(black).contains("黑名单人数：\n1\n") && rows(black, R.id.black_recycle) == 1);
        assertTrue(screen(black).contains("李娜"));

        // After the delete, the server reports no blacklisted member at all.
        click(black, R.id.black_delete);
        waitFor(() -> "黑名单移除成功！".equals(lastToast()));
        assertEquals(0, rows(black, R.id.black_recycle));
        assertTrue(screen(black).contains("黑名单人数：\n0\n"));
        assertTrue(serverGet("getBlackMemberList?brand_code=B001").contains("\"black_count\":0"));

        // emptied elsewhere after a refresh showed a row: the next refresh shows no row either
        serverGet("updateBlackAdd?brand_code=B001&user_id=M002");
        // M002 was added straight on the server, its reply unread; this refresh shows the row.
        pull(black, R.id.black_ptr, R.id.black_recycle, false);
        waitFor(() -> screen(black).contains("李娜"));
        // Empties the list on the server without the screen knowing.
        serverGet("updateBlackList?brand_code=B001");
        // A refresh that gets an empty list must drop the row it showed before.
        pull(black, R.id.black_ptr, R.id.black_recycle, false);
        waitFor(() -> screen(black).contains("黑名单人数：\n0\n"));
        assertFalse(screen(black), screen(black).contains("李娜"));

        // offline the screen drops its spinner
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        js((WebView) page.findViewById(R.id.click_web), "toblackMember");
        next(page, BlackMemberActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }


    @Test
    public void stationFlowChoosesRecipientsForTheSender() {
        MainActivity app = startAppAs("lisi", "123456");
        // The dashboard's coupon tile leads to the station sender.
        app.findViewById(R.id.station_fq).performClick();
        StationGiveCouponsActivity coupons = next(app, StationGiveCouponsActivity.class);
        assertTrue(screen(coupons).contains("请选择会员"));
        // The sender's member button opens the station label screen.
        click(coupons, R.id.stxuanZhongHuiYuanShu);
        StationMemberLabelActivity labels = next(coupons, StationMemberLabelActivity.class);
        // Waits for the own labels before confirming.
        waitFor(() -> find(labels.findViewById(R.id.stmy_ll), "车队客户") != null);
        click(labels, R.id.stmemsure);
        assertEquals("请选择标签", lastToast());
        click(labels, R.id.stmy_label);
        clickText(labels, "车队客户");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline at confirm, the chooser opens but leaves no spinner.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(labels, R.id.stmemsure);
        next(labels, StationChooseMemberActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, a second confirm opens a chooser that loads.
        click(labels, R.id.stmemsure);
        StationChooseMemberActivity chosen = next(labels, StationChooseMemberActivity.class);
        // G001 at S001 outside the blacklist: 张伟 and 会员A1..A22
        waitFor(() -> "23".contentEquals(((TextView) chosen.findViewById(R.id.stmemnum)).getText()));
        // The chooser's next finishes both pickers and puts the count on the sender.
        click(chosen, R.id.stcm_next);
        assertTrue(screen(coupons), screen(coupons).contains("已选中23人"));
        assertTrue(chosen.isFinishing() && labels.isFinishing());
        // The label screen is finishing but still answers taps here.
        click(labels, R.id.stchooseall, R.id.stmemsure);
        // The station picker sends its ranges under the lowercase key "systemgroup".
        assertEquals(ALL_RANGES, shadowOf(labels).peekNextStartedActivity().getStringExtra("systemgroup"));

        // offline, before any label came, every switch holds
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline again before a new label screen opens, so no label ever loads on it.
        click(coupons, R.id.stxuanZhongHuiYuanShu);
        StationMemberLabelActivity off = next(coupons, StationMemberLabelActivity.class);
        click(off, R.id.stchooseall, R.id.stchooseall, R.id.stmem_label, R.id.stmem_choose, R.id.stmy_label, R.id.stmy_choose, R.id.stmemsure);
        assertEquals("请选择标签", lastToast());
    }
}
