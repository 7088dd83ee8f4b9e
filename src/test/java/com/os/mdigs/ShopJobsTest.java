/*
 * Drives the mall and order screens against AppTestCase's StubServer: it lists products by oil
 * type, places and re-places orders, browses orders by status, cancels orders and confirms
 * receipt, and covers the detail screens and the address picker. The static helpers move through
 * the UI as a user would, by selecting tabs, scrolling rows into view and dragging pull layouts.
 * Most of them then run the main looper so that bindings and callbacks land before the next
 * assertion. stored and status read an order straight from the server over OkHttp, so a test
 * checks what a tap sent and not only what the screen shows.
 */
package com.os.mdigs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.shop.AddressManagerActivity;
import com.os.mdigs.ui.activity.shop.NewAddressActivity;
import com.os.mdigs.ui.activity.shop.PurchaseAgainActivity;
import com.os.mdigs.ui.activity.shop.PurchaseOrderActivity;
import com.os.mdigs.ui.activity.shop.PurchaseSuccessActivity;
import com.os.mdigs.ui.activity.shop.detail.CompletedActivity;
import com.os.mdigs.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mdigs.ui.activity.shop.detail.ShippedActivity;
import com.os.mdigs.ui.activity.shop.detail.UnShippedActivity;
import com.os.mdigs.ui.activity.shop.order.MyOrderActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.ui.fragment.ShopMallFragment;
import com.os.mdigs.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop and orders (SH-1..SH-8) and the order-status rules they rest on. */
public class ShopJobsTest extends AppTestCase {

    /** Runs the screen that the app asked to start, as it asked. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each call takes the next screen
        // that was started. Checking the class first turns a wrong navigation into a clear failure
        // rather than a wrong screen being built.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static MainActivity tab(MainActivity app, int index) {
        ((TabLayout) app.findViewById(R.id.tab_main)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /** The mall tab's view. */
    private static View mall(MainActivity app) {
        // Finds the mall fragment by type among the manager's fragments after tab 2 is selected,
        // and fails with an AssertionError if none is attached.
        for (Fragment f : tab(app, 2).getSupportFragmentManager().getFragments())
            if (f instanceof ShopMallFragment) return f.getView();
        throw new AssertionError("no mall");
    }

    /** The list of the pager's page (tab) i, once the pager shows it. */
    private static RecyclerView page(ViewPager pager, int i, int listId) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the adapter for page i's fragment once the pager has settled on that page, then
        // reads the list from that fragment's view.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        return (RecyclerView) f.getView().findViewById(listId);
    }

    /** The shown text holds every part. */
    private static void shows(String shown, String... parts) {
        // The failure message carries the whole shown text, so a failing test prints what was on
        // screen.
        for (String part : parts) assertTrue(part + " not in:\n" + shown, shown.contains(part));
    }

    private static int rows(RecyclerView rv) {
        // A list with no adapter yet counts as 0 rows, so a wait condition can poll it before the
        // first response arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lets the frames run (layout, scrolling). */
    private static void frames() {
        // Runs 200 ms of queued main-looper work, which covers posted layout and scroll frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static String toast() {
        // Running frames first lets a toast posted by a click appear before lastToast reads it.
        frames();
        return lastToast();
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // scrollToPosition takes effect on the next layout, so frames runs before the holder is
        // asked for. A row that is not laid out has no holder, and the itemView read would then
        // throw.
        rv.scrollToPosition(position);
        frames();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A slow finger drag on the view: dy < 0 pushes up (load more), dy > 0 pulls down (refresh). */
    private static void drag(View v, int dy) {
        // The gesture uses one time base: DOWN at t, ten MOVEs 100 ms apart, each covering a tenth
        // of dy, then UP at t+1200 ms. For dy = -400 the finger goes from y 300 to 260, 220 and on
        // down to -100.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        frames();
    }

    /** The end of a pull's animation, which Robolectric does not draw: the layout calls its listener. */
    private static void pullEnds(SwipeRefreshLayout ptr) throws Exception {
        // Reflection reads the private field named mListener. If that field is absent,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(ptr)).onRefresh();
    }

    /** Scrolls the list to its end and pushes the pull layout around it up: load more. */
    private static void loadMore(RecyclerView rv) {
        // Scrolling to the last row first puts the list at its end. The drag then goes to the
        // list's parent, the pull layout around it.
        row(rv, rows(rv) - 1);
        drag((View) rv.getParent(), -400);
    }

    /** The order as the stand-in server stores it. */
    private String stored(String code) throws Exception {
        // The query always uses shop S001, so it only finds that shop's orders; the body comes
        // back as raw JSON text.
        String url = server.url() + "api_mos_order/queryOrderDetail?shop_code=S001&order_code=" + code;
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    private String status(String code) throws Exception {
        // The (?s) flag lets .* span newlines, and the greedy leading .* makes the last
        // order_status key win. A body with "order_status":6 gives "6". If the key is absent,
        // nothing matches and the whole body comes back unchanged.
        return stored(code).replaceAll("(?s).*\"order_status\":(\\d+).*", "$1");
    }

    private static void dialogOk(String message) {
        // Takes the latest dialog, checks that its text holds the message, presses its tv_ok
        // button, and idles so the confirmed action starts.
        Dialog d = ShadowDialog.getLatestDialog();
        shows(texts(d.getWindow().getDecorView()), message);
        d.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mallLoggedOutShowsTheLoginPanelAndItsBannerStopsWithTheView() {
        // The app starts without a login, so the mall shows its intercept panel instead of
        // content.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity app = main.get();
        View root = mall(app);
        assertEquals(View.VISIBLE, root.findViewById(R.id.intercepted).getVisibility());
        root.findViewById(R.id.tologin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the banner's auto-scroll ends with the view
        ViewPager banner = root.findViewById(R.id.vp_page);
        // After the activity is destroyed, ten seconds of looper time pass. An unchanged current
        // item shows that nothing pages the banner any more.
        main.pause().stop().destroy();
        int shown = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, banner.getCurrentItem());
    }

    @Test
    public void mallShowsBannerTabsAndPagesEachOilType() {   // SH-1
        View root = mall(startAppAs("lisi", "123456"));
        assertEquals(View.GONE, root.findViewById(R.id.intercepted).getVisibility());
        assertEquals("城东加油站", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) root.findViewById(R.id.ll_index_container)).getChildCount());
        shows(texts(root.findViewById(R.id.tablayout)), "汽油", "柴油", "其他");
        ViewPager pager = root.findViewById(R.id.viewpager);
        RecyclerView gasoline = page(pager, 0, R.id.oil_recycler);
        // The first page holds 20 rows. Load more from the end adds 2 rows for 22 in all, and a
        // further drag gets the no-more-data toast while the count stays 22.
        waitFor(() -> rows(gasoline) == 20);
        shows(texts(row(gasoline, 0)), "92#汽油 第1批");
        // scrolled to the end: the next page, then the end of the list
        row(gasoline, 19);
        drag(gasoline, -150);
        waitFor(() -> rows(gasoline) == 22);
        row(gasoline, 21);
        drag(gasoline, -150);
        waitFor(() -> "没有更多数据啦".equals(lastToast()));
        assertEquals(22, rows(gasoline));
        // Each oil type is its own page of the same pager, and diesel and other hold 2 rows each.
        RecyclerView diesel = page(pager, 1, R.id.oil_recycler);
        waitFor(() -> rows(diesel) == 2);
        shows(texts(diesel), "-10#柴油");
        RecyclerView other = page(pager, 2, R.id.oil_recycler);
        waitFor(() -> rows(other) == 2);
        shows(texts(other), "车用尿素");
    }

    @Test
    public void aFailedRefreshOfTheMallListsStopsItsSpinnerAndLoadMoreAsksAgain() throws Exception {   // SH-1
        ViewPager pager = mall(startAppAs("lisi", "123456")).findViewById(R.id.viewpager);
        RecyclerView diesel = page(pager, 1, R.id.oil_recycler);
        RecyclerView other = page(pager, 2, R.id.oil_recycler);
        waitFor(() -> rows(diesel) == 2 && rows(other) == 2);
        // With the server stopped, each pulled refresh must still end its spinner. pullEnds fires
        // the listener that the pull's animation would otherwise reach.
        server.stop();
        for (RecyclerView list : new RecyclerView[]{diesel, other}) {
            SwipeRefreshLayout ptr = (SwipeRefreshLayout) list.getParent();
            drag(ptr, 400);
            assertTrue(ptr.isRefreshing());
            pullEnds(ptr);
            waitFor(() -> !ptr.isRefreshing());
        }
        // A new server on port 0 gets a free port and so a new URL, which is why mdigs.api1.url is
        // set again before load more.
        server = StubServer.start(0);
        System.setProperty("mdigs.api1.url", server.url());
        // A one-element array holds the count because the anonymous observer can only capture
        // effectively final locals.
        int[] changed = {0};
        other.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        drag(other, -150);
        waitFor(() -> changed[0] > 0); // page 1 again
        // Still 2 rows, not 4, so the reloaded first page replaces the rows instead of being added
        // to them.
        assertEquals(2, rows(other));
    }

    @Test
    public void orderAProductThenViewTheOrder() throws Exception {   // SH-2, SH-7
        MainActivity app = startAppAs("lisi", "123456");
        RecyclerView gasoline = page(mall(app).findViewById(R.id.viewpager), 0, R.id.oil_recycler);
        waitFor(() -> rows(gasoline) == 20);
        // Tapping the first gasoline row opens the order form for that product.
        row(gasoline, 0).performClick();
        PurchaseOrderActivity order = open(app, PurchaseOrderActivity.class);
        waitFor(() -> screen(order).contains("浙江省杭州市上城区解放路1号"));
        shows(screen(order), "92#汽油 第1批", "￥7100.00");
        order.findViewById(R.id.ll_order).performClick();
        // An empty quantity is stopped on the device with a toast, and the form stays open.
        assertEquals("请输入购买数量", toast());
        assertFalse(order.isFinishing());
        // a quantity of 0 is sent; the server refuses it
        ((EditText) order.findViewById(R.id.et_num)).setText("0");
        order.findViewById(R.id.ll_order).performClick();
        waitFor(() -> "下单失败！".equals(lastToast()));
        assertFalse(order.isFinishing());
        ((EditText) order.findViewById(R.id.et_num)).setText("2.5");
        // The total follows the quantity as typed: 2.5 × 7100.00 = 17750.00.
        assertEquals("￥17750.00", ((TextView) order.findViewById(R.id.tv_total_money)).getText().toString());
        ((EditText) order.findViewById(R.id.tv_remark)).setText("尽快");
        order.findViewById(R.id.ll_order).performClick();
        // On success the form finishes and starts the success screen, whose intent carries the new
        // order's code.
        waitFor(order::isFinishing);
        PurchaseSuccessActivity success = open(order, PurchaseSuccessActivity.class);
        String code = success.getIntent().getStringExtra("code");
        // The stored order is checked directly for product OA1, quantity 2.5, the remark and
        // status 1.
        shows(stored(code), "\"oil_shop_code\":\"OA1\"", "\"oil_change_count\":2.5", "尽快", "\"order_status\":1");
        // 查看订单: the new order's (pending) detail
        success.findViewById(R.id.bt_order).performClick();
        assertTrue(success.isFinishing());
        PendingPaymentActivity detail = open(success, PendingPaymentActivity.class);
        waitFor(() -> screen(detail).contains("订单编号：" + code));
        shows(screen(detail), "17750.00元", "待定");
        // 返回
        PurchaseSuccessActivity again = Robolectric.buildActivity(PurchaseSuccessActivity.class, success.getIntent()).setup().get();
        again.findViewById(R.id.bt_back).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** My orders as the 我的 tab opens them, at the tab of the state. */
    private static MyOrderActivity myOrders(int state) {
        // state picks the tab that MyOrderActivity opens on; the tests below use 0 for the
        // all-orders tab and 4 for the completed tab.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("state", state);
        return Robolectric.buildActivity(MyOrderActivity.class, i).setup().get();
    }

    @Test
    public void myOrdersByStatusWithTotalsAndPaging() {   // SH-4
        // Tab 4's ll_shipped entry opens my orders on the shipped tab, pager item 3.
        MainActivity app = tab(startAppAs("lisi", "123456"), 4);
        app.findViewById(R.id.ll_shipped).performClick();
        MyOrderActivity orders = open(app, MyOrderActivity.class);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewpager);
        assertEquals(3, pager.getCurrentItem());
        shows(texts(orders.findViewById(R.id.tablayout)), "全部", "待确认", "待发货", "已发货", "已完成");
        // each status's list with its own row; freight counts, a negative (pending) freight counts 0
        RecyclerView pending = page(pager, 1, R.id.rv_pend);
        waitFor(() -> rows(pending) == 1);
        // Pending shows 71000.00 and unshipped 58800.00, a total that includes a 200.0 freight, as
        // the detail test below also shows.
        shows(texts(row(pending, 0)), "待确认", "71000.00元");
        RecyclerView unshipped = page(pager, 2, R.id.rv_unShipped);
        waitFor(() -> rows(unshipped) == 1);
        shows(texts(row(unshipped, 0)), "待发货", "58800.00元");
        RecyclerView shipped = page(pager, 3, R.id.rv_shipped);
        waitFor(() -> rows(shipped) == 1);
        shows(texts(row(shipped, 0)), "确认收货", "86800.00元");
        RecyclerView completed = page(pager, 4, R.id.rv_completed);
        // Completed has more than one page: 20 rows first, then 21 after load more.
        waitFor(() -> rows(completed) == 20);
        loadMore(completed);
        waitFor(() -> rows(completed) == 21);
        // 全部: every status of the station, newest first, 20 a page
        RecyclerView all = page(pager, 0, R.id.rv_all);
        // All statuses together give 20 rows on the first page and 6 more on the second, 26 in
        // all.
        waitFor(() -> rows(all) == 20);
        shows(texts(row(all, 0)), "待确认");
        int[] inserted = {0}; // the list is told of the second page's rows as inserted ones, not changed
        all.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) { inserted[0] += start == 20 ? count : 0; }
        });
        loadMore(all);
        waitFor(() -> rows(all) == 26);
        assertEquals(6, inserted[0]);
        // The texts of rows 7 and 9 are joined, so the failed and cancelled orders may sit in
        // either row.
        shows(texts(row(all, 7)) + texts(row(all, 9)), "交易失败", "交易取消");
    }

    @Test
    public void cancelAndConfirmReceiptMoveTheOrder() throws Exception {   // SH-5
        startAppAs("lisi", "123456");
        MyOrderActivity orders = myOrders(0);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewpager);
        RecyclerView all = page(pager, 0, R.id.rv_all);
        waitFor(() -> rows(all) == 20);
        // 全部 tab, the unshipped row (position 1): cancel → status 6, the list reloads with it cancelled
        row(all, 1).findViewById(R.id.tv_cancel).performClick();
        dialogOk("确定撤销该订单？");
        waitFor(() -> texts(row(all, 1)).contains("交易取消"));
        // The status read from the server is 6, so the cancel reached the stored order and not
        // only the list.
        assertEquals("6", status("DD0002"));
        // 已发货 tab: confirm receipt → status 4, the list reloads without it
        RecyclerView shipped = page(pager, 3, R.id.rv_shipped);
        waitFor(() -> rows(shipped) == 1);
        row(shipped, 0).findViewById(R.id.tv_call).performClick();
        dialogOk("确认收货？");
        // The shipped list empties once the confirmed order leaves the shipped status.
        waitFor(() -> rows(shipped) == 0);
        assertEquals("4", status("DD0003"));
        // 待确认 tab offline: a toast, nothing sent
        RecyclerView pending = page(pager, 1, R.id.rv_pend);
        waitFor(() -> rows(pending) == 1);
        // With no active network the cancel is refused on the device, so the row stays and the
        // server still has status 1.
        shadowOf((ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(pending, 0).findViewById(R.id.tv_cancel).performClick();
        dialogOk("确定撤销该订单？");
        assertEquals("当前无网络连接，请检查网络", toast());
        assertEquals(1, rows(pending));
        assertEquals("1", status("DD0001"));
    }

    @Test
    public void eachRowOpensItsDetailScreenWithTheOrder() throws Exception {   // SH-6
        startAppAs("lisi", "123456");
        MyOrderActivity orders = myOrders(0);
        RecyclerView all = page((ViewPager) orders.findViewById(R.id.viewpager), 0, R.id.rv_all);
        waitFor(() -> rows(all) == 20);
        // status 1, 2, 3, 4 rows (newest first: DD0001, DD0002, DD41, DD0003) and their screens
        Class<?>[] screens = {PendingPaymentActivity.class, UnShippedActivity.class, ShippedActivity.class, CompletedActivity.class};
        // screens[i] and codes[i] pair up in status order 1 to 4, and positions[i] gives that
        // order's row. The shipped DD0003 is row 3 and the completed DD41 row 2.
        String[] codes = {"DD0001", "DD0002", "DD0003", "DD41"};
        int[] positions = {0, 1, 3, 2};
        Activity[] details = new Activity[4];
        for (int i = 0; i < 4; i++) {
            row(all, positions[i]).performClick();
            // Each row tap starts one screen, which is taken from the orders screen's queue;
            // asSubclass types it as an Activity.
            Activity d = details[i] = open(orders, screens[i].asSubclass(Activity.class));
            // The lambda below needs effectively final copies, which is why d and code exist.
            String code = codes[i];
            waitFor(() -> screen(d).contains("订单编号：" + code));
        }
        shows(screen(details[0]), "92#汽油 第1批", "7100.00元", "10.0吨", "待定", "71000.00元", "上午送达");
        shows(screen(details[1]), "200.0元", "58800.00元", "无", "配送");
        // the call dialog shows the station's telephone
        details[2].findViewById(R.id.ll_call).performClick();
        shows(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "拨打电话", "电话：0571-88000001");
        // cancel from the unshipped detail: the order is cancelled and the screen closes
        details[1].findViewById(R.id.bt_cancel).performClick();
        dialogOk("确定撤销该订单？");
        // The unshipped detail closes itself after the cancel, and the server confirms status 6.
        waitFor(details[1]::isFinishing);
        assertEquals("6", status("DD0002"));
    }

    @Test
    public void detailScreensOfflineCloseTheirDialogAndActOnNoDetail() {   // SH-6
        Context context = RuntimeEnvironment.getApplication();
        // With no network, each detail screen shows the offline toast on start and closes its
        // progress dialog without loading an order.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Class<?>[] screens = {PendingPaymentActivity.class, UnShippedActivity.class, ShippedActivity.class, CompletedActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(context, screen).putExtra("code", "DD0002");
            Activity detail = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            assertEquals("当前无网络连接，请检查网络", toast());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertFalse(screen.getSimpleName(), progress.isShowing());
            // no detail: 拨打电话 opens nothing; 确定 of 取消订单 cancels nothing and the dialog stays
            detail.findViewById(R.id.ll_call).performClick();
            // The latest dialog is still the progress dialog, so the call tap opened nothing.
            assertSame(progress, ShadowDialog.getLatestDialog());
            // Only some detail screens have bt_cancel; findViewById returns null on the others,
            // which skip this part.
            if (detail.findViewById(R.id.bt_cancel) != null) {
                detail.findViewById(R.id.bt_cancel).performClick();
                dialogOk("确定撤销该订单？");
                // With no order loaded, the confirm's OK leaves the dialog showing.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void reorderFromACompletedOrder() throws Exception {   // SH-3
        startAppAs("lisi", "123456");
        MyOrderActivity orders = myOrders(4);
        RecyclerView completed = page((ViewPager) orders.findViewById(R.id.viewpager), 4, R.id.rv_completed);
        waitFor(() -> rows(completed) == 20);
        View first = row(completed, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_message).getVisibility());
        first.findViewById(R.id.tv_buy).performClick();
        PurchaseAgainActivity again = open(orders, PurchaseAgainActivity.class);
        String code = again.getIntent().getStringExtra("code");
        // Tapping tv_buy stores "1" under the order's code in SpUtil's values before the form
        // opens.
        assertEquals("1", SpUtil.getValue(orders, code, ""));
        // The form is filled from the old order: quantity 10.0 at 7100 each gives 71000.00.
        waitFor(() -> screen(again).contains("10.0"));
        shows(screen(again), "92#汽油 第1批", "￥71000.00", "浙江省杭州市上城区解放路1号");
        EditText num = (EditText) again.findViewById(R.id.et_num);
        num.setText("");
        again.findViewById(R.id.ll_order).performClick();
        assertEquals("请输入购买数量", toast());
        // the quantity keeps two decimals and no leading zero
        num.setText("1.234");
        // 1.234 is cut to 1.23 as it is typed, giving 1.23 × 7100 = 8733.00; "05" becomes "0".
        assertEquals("1.23", num.getText().toString());
        assertEquals("￥8733.00", ((TextView) again.findViewById(R.id.tv_total_money)).getText().toString());
        num.setText("05");
        assertEquals("0", num.getText().toString());
        num.setText("3");
        // 3 × 7100.00 = 21300.00.
        assertEquals("￥21300.00", ((TextView) again.findViewById(R.id.tv_total_money)).getText().toString());
        // offline: the toast, and the dialog closes
        ConnectivityManager cm = (ConnectivityManager) again.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept before clearing it, so that it can be restored for the real
        // order below.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        again.findViewById(R.id.ll_order).performClick();
        assertEquals("当前无网络连接，请检查网络", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.ll_order).performClick();
        waitFor(again::isFinishing);
        String newCode = open(again, PurchaseSuccessActivity.class).getIntent().getStringExtra("code");
        // The server holds the new order for OA1 with quantity 3.
        shows(stored(newCode), "\"oil_shop_code\":\"OA1\"", "\"oil_change_count\":3");
    }

    @Test
    public void addressListAndTheRegionPicker() {   // SH-8
        MainActivity app = tab(startAppAs("lisi", "123456"), 4);
        app.findViewById(R.id.ll_address).performClick();
        AddressManagerActivity list = open(app, AddressManagerActivity.class);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_address);
        // The address list holds two rows.
        waitFor(() -> rows(rv) == 2);   // S001's receiving addresses
        assertEquals("浙江省杭州市上城区解放路1号 李站长 13800000002", ((TextView) row(rv, 0).findViewById(R.id.tv_address)).getText().toString());
        row(rv, 0).findViewById(R.id.tv_edit).performClick();
        NewAddressActivity form = open(list, NewAddressActivity.class);
        // Tapping a row, not its edit button, returns the address to the caller with result code 1
        // and the full text in the name extra, and the list closes.
        row(rv, 1).performClick();
        assertEquals(1, shadowOf(list).getResultCode());
        assertEquals("浙江省杭州市上城区望江路8号 库房 13800000003", shadowOf(list).getResultIntent().getStringExtra("name"));
        assertTrue(list.isFinishing());
        form.findViewById(R.id.tv_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View picker = popup.getContentView();
        TabLayout levels = picker.findViewById(R.id.tlTabLayout);
        RecyclerView regions = picker.findViewById(R.id.rvList);
        // Tabs 1 and 2 refuse to open before the levels above them are picked, and each shows its
        // own toast.
        levels.getTabAt(1).select();
        assertEquals("请您先选择省份", lastToast());
        levels.getTabAt(2).select();
        assertEquals("请您先选择省份与城市", lastToast());
        levels.getTabAt(0).select();
        // There are 31 provinces. Picking one moves to the city tab with its 11 cities, and
        // picking a city moves to the district tab.
        assertEquals(31, rows(regions));   // every province
        pick(regions, "浙江省");
        assertEquals(1, levels.getSelectedTabPosition());
        assertEquals(11, rows(regions));
        pick(regions, "杭州市");
        assertEquals(2, levels.getSelectedTabPosition());
        pick(regions, "西湖区");
        // Picking the district closes the popup and writes the three names, each followed by a
        // space, into the form.
        assertEquals("浙江省 杭州市 西湖区 ", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        assertFalse(popup.isShowing());
    }

    private static void pick(RecyclerView regions, String name) {
        // Rows are scrolled into view one by one, because only laid-out rows have holders. The
        // first exact match is clicked; if none matches, an AssertionError is thrown.
        for (int i = 0; i < rows(regions); i++) {
            TextView t = row(regions, i).findViewById(R.id.itemTvTitle);
            if (t.getText().toString().equals(name)) {
                t.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + name);
    }
}
