/*
 * Drives the reminder screens and the community tab of the app under Robolectric, checking titles,
 * row texts, paging counts and the URL or HTML each detail page loads. Most tests start from the
 * MainActivity that startAppAs returns and reach a list through a dashboard row or a tab. The
 * campaign test builds its activity directly and feeds rows to the adapter. The helpers lay views
 * out at a fixed 480 px width, synthesize drags on pull layouts, bind a row before reading it, and
 * check which activity an action started before building that screen from the same intent. Paged
 * lists are expected to hold 20 rows at first, 22 after a load-more drag and 20 again after a
 * refresh.
 */
package com.os.mdigs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.os.mdigs.adapter.ActiveAdapter;
import com.os.mdigs.adapter.RemindListAdapter;
import com.os.mdigs.bean.ActivitionBean;
import com.os.mdigs.bean.RemindListBean;
import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mdigs.ui.activity.community.zhuochuang.ZhuoChuangDetailActivity;
import com.os.mdigs.ui.activity.remind.active.AcEffectActivity;
import com.os.mdigs.ui.activity.remind.active.AcMemberActivity;
import com.os.mdigs.ui.activity.remind.active.AcSummaryActivity;
import com.os.mdigs.ui.activity.remind.active.ActiveActivity;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mdigs.ui.activity.remind.integral.IntegralExchangeDetailActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsDetailActivity;
import com.os.mdigs.ui.activity.remind.stock.GoodsDetailActivity;
import com.os.mdigs.ui.activity.remind.stock.OilDetailActivity;
import com.os.mdigs.ui.activity.remind.stock.StockWarningActivity;
import com.os.mdigs.ui.activity.remind.storage.StorageDetailActivity;
import com.os.mdigs.ui.activity.remind.storage.StorageUserActivity;
import com.os.mdigs.ui.fragment.CommunityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RM-1..RM-5 (reminder lists and their pages) and CM-1..CM-3 (community tab, article and news details). */
public class RemindCommunityJobsTest extends AppTestCase {
    /**
     * The toast text the offline test expects from every list and detail screen when no active
     * network is set.
     */
    private static final String OFFLINE = "当前无网络连接，请检查网络";

    /**
     * LocalDate.toString gives the ISO year-month-day form, so expected row texts and URLs follow
     * the real clock; day(0) is today and day(1) is yesterday.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /** Lays the view out as a 480 px wide window of the given height would. */
    private static void layout(View view, int height) {
        // EXACTLY specs force the size whatever the layout params say, so a tall height gives a
        // RecyclerView room to create view holders for rows further down.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout must follow measure; without it the children have no positions and
        // findViewHolderForAdapterPosition can return null.
        view.layout(0, 0, 480, height);
    }

    /** A finger drag on the pull layout from y0 to y1 (down: refresh; up at the end: load more). */
    private static void drag(View ptr, float y0, float y1) {
        // Gives the pull layout and its list real bounds first, so the touch coordinates at x 50
        // fall inside them.
        layout(ptr, 4000);
        ptr.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps in float arithmetic: for y0 600 and y1 100 each step is (100 - 600)
            // / 10 = -50, so the moves go to 550, 500, and so on down to 100.
            ptr.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 50, y0 + (y1 - y0) * i / 10, 0));
        }
        // Event times run 0 to 11 with one shared downTime, so the gesture reads as one continuous
        // drag ending at y1.
        ptr.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, 50, y1, 0));
    }

    private static int count(RecyclerView list) {
        // Counts adapter items, not laid-out children, so rows off screen are included.
        return list.getAdapter().getItemCount();
    }

    /** The shown row of the list at the adapter position. */
    private static View row(RecyclerView list, int position) {
        // Laid out again on every call, so items added since the last call get view holders before
        // the lookup.
        layout(list, 4000);
        // findViewHolderForAdapterPosition gives null for a position without a holder, so a
        // position beyond what fits or beyond the count fails here with a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        DataBindingUtil.getBinding(row).executePendingBindings(); // as the next frame would
        return row;
    }

    /** Runs, as the app opened it, the screen that the activity started last; it must be of the class. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so
        // successive calls read successive starts; with nothing started it is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible with the same intent, so the
        // extras reach the new screen as the app sent them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String url(Activity activity, int webViewId) {
        // getLastLoadedUrl holds only the latest loadUrl argument, so a javascript: call made
        // after the page load replaces the page URL.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Taps the dashboard's reminder row of the type. */
    private static void tapReminder(MainActivity app, int type) {
        RecyclerView rows = (RecyclerView) app.findViewById(R.id.rv_main);
        // The dashboard rows arrive asynchronously, so the adapter is polled before its list is
        // read.
        waitFor(() -> count(rows) > 0);
        // The first row with a matching type is clicked; row binds it first so its click listener
        // reflects the bound bean.
        List<RemindListBean> list = ((RemindListAdapter) rows.getAdapter()).getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == type) {
                row(rows, i).performClick();
                return;
            }
        }
        // Reached only when no row has the type, which fails the test.
        throw new AssertionError("no reminder of type " + type);
    }

    @Test
    public void rm1CampaignListAndItsThreePagesOpenWithTheirTitles() {
        // Built with no intent, unlike the other list screens, which are opened from the
        // dashboard.
        ActiveActivity active = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        assertEquals("活动", text(active, R.id.title));
        // ActiveVM loads nothing (its initData is empty): rows of each kind are given to its adapter here.
        RecyclerView rows = (RecyclerView) active.findViewById(R.id.active_recycler);
        // One bean per type 1, 2 and 3, so adapter positions 0, 1 and 2 hold types 1, 2 and 3.
        List<ActivitionBean> beans = new ArrayList<>();
        for (int type : new int[]{1, 2, 3}) {
            ActivitionBean bean = new ActivitionBean();
            bean.setType(type);
            beans.add(bean);
        }
        ((ActiveAdapter) rows.getAdapter()).addList(beans);
        // Each next call consumes one started intent, so every click is checked against exactly
        // the screen it started: the type 1 row opens AcMemberActivity and the type 2 row opens
        // AcEffectActivity.
        row(rows, 0).performClick();
        assertEquals("会员活动", text(next(active, AcMemberActivity.class), R.id.title));
        row(rows, 1).performClick();
        assertEquals("活动效果", text(next(active, AcEffectActivity.class), R.id.title));
        // On the type 3 row the more_bb, xg and yh buttons are expected to open the summary,
        // effect and member pages in that order; row re-lays out and rebinds before each lookup.
        row(rows, 2).findViewById(R.id.more_bb).performClick();
        assertEquals("活动总结", text(next(active, AcSummaryActivity.class), R.id.title));
        row(rows, 2).findViewById(R.id.xg).performClick();
        next(active, AcEffectActivity.class);
        row(rows, 2).findViewById(R.id.yh).performClick();
        next(active, AcMemberActivity.class);
    }

    @Test
    public void rm2StoredValueUsersPageOnOpenTheDayPageAndItsCardMenu() {
        MainActivity app = startAppAs("lisi", "123456");
        // Picks the dashboard row whose type is 6; it is expected to start StorageUserActivity.
        tapReminder(app, 6);
        StorageUserActivity users = next(app, StorageUserActivity.class);
        assertEquals("用户储值情况", text(users, R.id.title));
        RecyclerView rows = (RecyclerView) users.findViewById(R.id.storage_recycler);
        waitFor(() -> count(rows) == 20);
        // Row 0 shows yesterday's date on its first line, then the member line, each followed by a
        // newline.
        assertEquals(day(1) + "\n会员A1（卡号C-A1）储值余额1.00元，余额不足\n", texts(row(rows, 0)));
        // Dragging upward from 600 to 100 asks for the next page; the count then going from 20 to
        // 22 shows that a second page of two rows was appended.
        drag(users.findViewById(R.id.storage_ptr), 600, 100);
        waitFor(() -> count(rows) == 22);
        // Position 21, the last of the 22 rows, is expected to carry the date day(22) and member
        // A22.
        assertTrue(texts(row(rows, 21)).startsWith(day(22) + "\n会员A22"));
        // pull to refresh: the first page again, not a third one appended
        drag(users.findViewById(R.id.storage_ptr), 100, 600);
        waitFor(() -> count(rows) == 20);

        row(rows, 0).performClick();
        StorageDetailActivity detail = next(users, StorageDetailActivity.class);
        assertEquals("储值汇总", text(detail, R.id.titlejf));
        // The detail URL spans the whole day of row 0, from 00:00:00 to 23:59:59 of day(1), for
        // shop S001.
        assertEquals(Constant.WEBVIEW_BASE_URL + "vip_stored/day_stored.html?shop_code=S001&start_time=" + day(1)
                + " 00:00:00&end_time=" + day(1) + " 23:59:59", url(detail, R.id.storage_webview));
        detail.findViewById(R.id.jfmenu).performClick();
        // The card menu is a PopupWindow, which the application shadow records as the latest one
        // shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cards = (RecyclerView) menu.getContentView();
        // The popup's content is not laid out by a window in this test, so it is measured by hand
        // to create the five holders.
        layout(cards, 1000);
        assertEquals("全部储值卡\n通用卡\n汽油卡\n柴油卡\n天然气卡\n", texts(cards));
        // Clicking adapter position 2, the third entry, is expected to call selectCard with '1'.
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the posted work so the dismissal and the javascript call have happened before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isShowing());
        assertEquals("javascript:selectCard('1')", url(detail, R.id.storage_webview));
    }

    @Test
    public void rm3StockWarningsOpenTheOilStockPageAndRefreshReloadsTheFirstPage() {
        MainActivity app = startAppAs("lisi", "123456");
        tapReminder(app, 5);
        StockWarningActivity warnings = next(app, StockWarningActivity.class);
        assertEquals("库存预警", text(warnings, R.id.title));
        RecyclerView rows = (RecyclerView) warnings.findViewById(R.id.stock_recycler);
        waitFor(() -> count(rows) == 20);
        // Only the end of row 0 is checked; its first line is not compared.
        assertTrue(texts(row(rows, 0)).endsWith("\n1号罐 92#汽油 库存1200L，低于预警值2000L\n"));
        // Row 1 is checked in full: a timestamp at 08:00:00 yesterday, then the warning line.
        assertEquals(day(1) + " 08:00:00\n1号罐 0#柴油 库存10L，低于预警值1500L\n", texts(row(rows, 1)));
        // Same paging as the stored-value list: load more to 22, then refresh back to 20 with the
        // first row's content again.
        drag(warnings.findViewById(R.id.stock_ptr), 600, 100);
        waitFor(() -> count(rows) == 22);
        // pull to refresh: the first page again, not a third one appended
        drag(warnings.findViewById(R.id.stock_ptr), 100, 600);
        waitFor(() -> count(rows) == 20);
        assertTrue(texts(row(rows, 0)).contains("92#汽油"));

        // Row 3 is expected to open the oil stock page, with the shop code in its URL.
        row(rows, 3).performClick();
        OilDetailActivity oil = next(warnings, OilDetailActivity.class);
        assertEquals("油罐库存", text(oil, R.id.title));
        assertEquals(Constant.WEBVIEW_BASE_URL + "stock/oil_stock.html?shop_code=S001", url(oil, R.id.oildetail_webview));

        // nothing in the app opens the goods stock page: it is started as the oil page is
        Intent goods = new Intent(app, GoodsDetailActivity.class).putExtra("url", Constant.WEBVIEW_BASE_URL + "stock/goods_stock.html?shop_code=S001");
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get();
        assertEquals("便利店库存", text(page, R.id.title));
        assertEquals(Constant.WEBVIEW_BASE_URL + "stock/goods_stock.html?shop_code=S001", url(page, R.id.goodsdetail_webview));
    }

    @Test
    public void rm4PointsExchangeListOpensTheExchangeDetailPage() {
        MainActivity app = startAppAs("lisi", "123456");
        // Picks the dashboard row whose type is 3, which is expected to start
        // IntegralExchangeActivity.
        tapReminder(app, 3);
        IntegralExchangeActivity list = next(app, IntegralExchangeActivity.class);
        assertEquals("积分兑换", text(list, R.id.title));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.integral_recycler);
        waitFor(() -> count(rows) == 20);
        // Row 1 shows only its datetime line, two days back at 16:00:00.
        assertEquals(day(2) + " 16:00:00\n", texts(row(rows, 1)));
        row(rows, 1).performClick();
        IntegralExchangeDetailActivity detail = next(list, IntegralExchangeDetailActivity.class);
        assertEquals("积分兑换", text(detail, R.id.titlejf));
        assertEquals(Constant.WEBVIEW_BASE_URL + "score_exchange/exchange_detail.html?shop_code=S001&datetime=" + day(2) + " 16:00:00",
                url(detail, R.id.integral_detail_webview));
        // Constant.DATETIME is global static state, and opening the detail page is expected to
        // leave the clicked row's datetime there.
        assertEquals(day(2) + " 16:00:00", Constant.DATETIME);
    }

    @Test
    public void rm5ShiftReportsListOpensTheReportPage() {
        MainActivity app = startAppAs("lisi", "123456");
        // Picks the dashboard row whose type is 2, which is expected to start
        // ShiftsChangeActivity.
        tapReminder(app, 2);
        ShiftsChangeActivity list = next(app, ShiftsChangeActivity.class);
        assertEquals("交接班报表", text(list, R.id.title));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shifts_recycler);
        waitFor(() -> count(rows) == 20);
        assertEquals(day(1) + " 22:00:00\n第1班交接班报表\n", texts(row(rows, 0)));
        row(rows, 0).performClick();
        ShiftsDetailActivity report = next(list, ShiftsDetailActivity.class);
        assertEquals("交接班报表", text(report, R.id.title));
        // The report URL carries the row's sign_id, here JB-1 for row 0.
        assertEquals(Constant.WEBVIEW_BASE_URL + "shift_work/report.html?shop_code=S001&sign_id=JB-1", url(report, R.id.shifts_webview));
    }

    /** Opens the community tab and gives its fragment, laid out so that its pages are made. */
    private static CommunityFragment community(MainActivity app) {
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(3).select();
        // Running the main looper lets the tab switch's fragment transaction and posted work
        // finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first CommunityFragment found; findFirst().get() throws NoSuchElementException
        // if the tab has not added one.
        CommunityFragment tab = (CommunityFragment) app.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityFragment).findFirst().get();
        // An 800 px layout gives the fragment's children bounds so its pages can be made.
        layout(tab.getView(), 800);
        return tab;
    }

    /** The community page shown now. */
    private static View page(CommunityFragment tab) {
        // Laid out again, so a page selected since the last call is created before the search.
        layout(tab.getView(), 800);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Returns the view of the first child fragment whose user-visible hint is set.
            if (f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        // Fails when no child fragment has the hint set.
        throw new AssertionError("no page shown");
    }

    @Test
    public void cm1AndCm2CommunityTabBannerAndArticlesOpenTheArticle() {
        MainActivity app = startAppAs("lisi", "123456");
        CommunityFragment tab = community(app);
        TabLayout tabs = (TabLayout) tab.getView().findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(' ');
        }
        // Eight tab titles are expected, each followed by one space, so the string ends in a
        // space.
        assertEquals("精品资讯 早间提示 本网观察 市场动态 政策法规 行业新闻 热点焦距 原油变化 ", titles.toString());

        // Before any tab is selected, the page shown is the first one.
        View info = page(tab);
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.recycler);
        BGABanner banner = (BGABanner) info.findViewById(R.id.banner);
        // The list and the banner load separately, so both counts are awaited: 20 rows and 3
        // banner items.
        waitFor(() -> count(rows) == 20 && banner.getItemCount() == 3);
        assertEquals("油品市场周报 第1期\n油联资讯\n" + day(1) + " 08:00:00\n10\n", texts(row(rows, 0)));
        // A tall layout gives the banner and the rows inside the page real sizes before the banner
        // text is read.
        layout(info, 4000);
        // The banner text is passed as the failure message, so a failing run shows what was shown
        // instead.
        assertTrue(texts(banner), texts(banner).contains("油品市场周报"));
        drag(info.findViewById(R.id.ptr), 600, 100);
        waitFor(() -> count(rows) == 22);

        // a banner of direct_type 2 opens its article at the first tap
        banner.getItemView(banner.getCurrentItem()).performClick();
        // Read straight from the shadow instead of through next, because only the info_code extra,
        // INFO1, is checked here.
        Intent fromBanner = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunityInfoDetailActivity.class.getName(), fromBanner.getComponent().getClassName());
        assertEquals("INFO1", fromBanner.getStringExtra("info_code"));

        // Row 1, the second article, is expected to open CommunityInfoDetailActivity for issue 2.
        row(rows, 1).performClick();
        CommunityInfoDetailActivity article = next(app, CommunityInfoDetailActivity.class);
        // The article title arrives asynchronously, and the body is read only after it.
        waitFor(() -> text(article, R.id.title).equals("油品市场周报 第2期"));
        // The body is loaded with loadDataWithBaseURL rather than loadUrl, so its HTML is read
        // from that record.
        String html = shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("第2期：本周国内成品油市场综述"));
    }

    @Test
    public void cm3NewsListPerTypeOpensTheDetailWithImagesFitted() {
        MainActivity app = startAppAs("lisi", "123456");
        CommunityFragment tab = community(app);
        TabLayout tabs = (TabLayout) tab.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select(); // 本网观察: type 5
        // The 本网观察 page is expected to hold exactly one row.
        RecyclerView other = page(tab).findViewById(R.id.recycler);
        waitFor(() -> count(other) == 1);
        assertEquals("加油站行业观察\n" + day(1) + " 09:00:00\n", texts(row(other, 0)));

        tabs.getTabAt(1).select(); // 早间提示: type 1
        View news = page(tab);
        RecyclerView rows = (RecyclerView) news.findViewById(R.id.recycler);
        waitFor(() -> count(rows) == 20);
        assertEquals("国际原油价格快讯 1\n" + day(1) + " 09:00:00\n", texts(row(rows, 0)));
        drag(news.findViewById(R.id.ptr), 600, 100);
        waitFor(() -> count(rows) == 22);

        // Row 2 is the third news item, so the detail title is expected to start with item 3's
        // title.
        row(rows, 2).performClick();
        ZhuoChuangDetailActivity detail = next(app, ZhuoChuangDetailActivity.class);
        assertTrue(screen(detail), screen(detail).startsWith("国际原油价格快讯 3\n"));
        WebView web = (WebView) detail.findViewById(R.id.webview);
        // The body is loaded asynchronously; its data is null until loadDataWithBaseURL has run.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("国际原油快讯第3条。"));
        // An image in the item's body is expected to come back with width 100% and height auto.
        assertTrue(html, html.contains("<img src=\"http://static.example/news/3.png\" width=\"100%\" height=\"auto\">"));
    }

    @Test
    public void offlineListsAndDetailsToastTheMissingNetwork() {
        MainActivity app = startAppAs("lisi", "123456");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo makes the connectivity shadow report no network to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The four reminder list screens, each built directly with no intent.
        Class<?>[] screens = {StorageUserActivity.class, StockWarningActivity.class, IntegralExchangeActivity.class, ShiftsChangeActivity.class};
        for (Class<?> screen : screens) {
            // Cleared before each screen, so lastToast reflects only that screen's start.
            ShadowToast.reset();
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            assertEquals(screen.getSimpleName(), OFFLINE, lastToast());
            // Any loading dialog the screen showed is expected to be closed again after the
            // offline toast.
            assertFalse(screen.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }

        ShadowToast.reset();
        // The community tab opened while offline is expected to toast and leave its first list
        // empty.
        View info = page(community(app));
        assertEquals(OFFLINE, lastToast());
        assertEquals(0, count((RecyclerView) info.findViewById(R.id.recycler)));

        ShadowToast.reset();
        // The news detail is given a newsId and a title, as a list row would pass them, and is
        // expected to toast the same offline message.
        Intent intent = new Intent(app, ZhuoChuangDetailActivity.class).putExtra("newsId", "N1-1").putExtra("title", "t");
        Robolectric.buildActivity(ZhuoChuangDetailActivity.class, intent).setup();
        assertEquals(OFFLINE, lastToast());
    }
}
