/*
 * Checks behaviour that several screens share: what a failed request leaves on the shifts list and
 * on the SMS send screen, the MD5 and mobile-number helpers in StringUtils, and how a station
 * picked from the header menu is saved and reused on later logins. The first test stops the server
 * midway. The last test overwrites the static login flag and shop code in Constant between starts,
 * so each new start has to restore them from saved preferences.
 */
package com.os.mdigs;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mdigs.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mdigs.ui.activity.user.LoginActivity;
import com.os.mdigs.utils.SpUtil;
import com.os.mdigs.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared rules the jobs rest on: the request callback on failure, MD5 and phone rules, the saved station. */
public class SharedRulesTest extends AppTestCase {

    /**
     * Measures and lays the view out at a fixed 480 by 800 px, EXACTLY on both axes. A popup's
     * list is never laid out by a window here, so without this its rows would not exist to be read
     * or clicked.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void failedRequestEndsTheRefreshAndTheDialogAndReachesNoOnSuccess() {
        startAppAs("lisi", "123456");
        ShiftsChangeActivity shifts = Robolectric.buildActivity(ShiftsChangeActivity.class).setup().get();
        PtrFrameLayout ptr = (PtrFrameLayout) shifts.findViewById(R.id.shifts_ptr);
        RecyclerView rows = (RecyclerView) shifts.findViewById(R.id.shifts_recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // Stopping the server after the first 20 rows makes the pulled refresh fail. The count of
        // 20 afterwards shows that the failure keeps the old rows rather than clearing them.
        server.stop();
        ReportJobsTest.drag(ptr, 100, 600);
        // The refresh is running right after the drag, so the later check that it stopped proves
        // that the failure path ends it.
        assertTrue(ptr.isRefreshing());
        waitFor(() -> !ptr.isRefreshing());
        assertEquals(20, rows.getAdapter().getItemCount());

        // a lost connection is no refusal: the SMS screen closes its dialog and stays (no SendFail)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsMemberActivity.class)
                .putExtra("countMem", 3).putExtra("isBlack", 0).putExtra("groupCode", "").putExtra("systemGroup", "");
        SmsMemberActivity sms = Robolectric.buildActivity(SmsMemberActivity.class, intent).setup().get();
        // The SMS screen shows a loading dialog when it starts, and that dialog has to close
        // before the send is tried.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) sms.findViewById(R.id.content)).setText("周末加油九折");
        sms.findViewById(R.id.send).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No next screen was started and the screen is not finishing, so the failed send left the
        // user on the same screen.
        assertNull(shadowOf(sms).peekNextStartedActivity());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void md5AndPhoneRules() {
        // MD5Encode gives 32 lowercase hex digits. An empty input is not rejected; it is hashed
        // like any other string.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringUtils.MD5Encode("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", StringUtils.MD5Encode(""));
        // Prefixes 139 and 147 pass while 154, 179 and 12 fail, and a 10-digit number fails, so
        // both the prefix and the length of 11 are checked.
        assertTrue(StringUtils.isMobileNO("13900000001"));
        assertTrue(StringUtils.isMobileNO("14700000000"));
        assertFalse(StringUtils.isMobileNO("15400000000"));
        assertFalse(StringUtils.isMobileNO("17900000000"));
        assertFalse(StringUtils.isMobileNO("1390000000"));
        assertFalse(StringUtils.isMobileNO("12345678901"));
    }

    @Test
    public void stationPickedInTheHeaderMenuIsUsedByTheNextAutoLogin() {
        MainActivity app = startAppAs("zhangsan", "123456");
        app.findViewById(R.id.toptitle).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) menu.getContentView();
        layOut(items);
        // The menu lists the account's three stations in order, one per row. Clicking child 2
        // picks the third station, so 2 is the index saved as currentid.
        assertEquals("城东加油站\n城西加油站\n南湖加油站\n", texts(items));
        items.getChildAt(2).performClick();
        // Idling the main looper lets the click's work finish before SHOP_CODE and the CUR
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("S003", Constant.SHOP_CODE);
        assertEquals(2, app.getSharedPreferences("CUR", Context.MODE_PRIVATE).getInt("currentid", -1));

        // Clearing the static flag and the shop code makes startApp log in again from saved
        // values. S003 afterwards can then only come from the stored currentid of 2.
        Constant.LOGIN_STATE = false;
        Constant.SHOP_CODE = "empty";
        MainActivity next = startApp();
        assertEquals("S003", Constant.SHOP_CODE);
        assertTrue(screen(next), screen(next).contains("南湖加油站"));
        // Emptying the saved shopname makes the summary tab's own login write it again, which the
        // wait below observes.
        SpUtil.putValue(next, "shopname", "");
        View summary = ReportJobsTest.openTab(next, 5); // the 汇总 tab's login names the saved station too
        waitFor(() -> "南湖加油站".equals(SpUtil.getValue(next, "shopname", "")));
        assertEquals("南湖加油站", ReportJobsTest.text(summary, R.id.toptitle));

        // a saved station past the account's list now: the first station, on each login
        next.getSharedPreferences("CUR", Context.MODE_PRIVATE).edit().putInt("currentid", 3).commit();
        // currentid 3 is one past the account's stations, which are indexes 0 to 2, so the start
        // falls back to index 0, which is S001.
        Constant.LOGIN_STATE = false;
        MainActivity again = startApp();
        assertEquals("S001", Constant.SHOP_CODE);
        ReportJobsTest.openTab(again, 5);
        waitFor(() -> "城东加油站".equals(SpUtil.getValue(again, "shopname", "")));
        // Repeats the check through the manual login path: SHOP_CODE is reset to empty beforehand
        // and must come back as the first station's code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        Constant.SHOP_CODE = "empty";
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals("S001", Constant.SHOP_CODE);
    }
}
