/*
 * Drives the marketing screens end to end under Robolectric, against the test server that
 * AppTestCase exposes as server, for an account whose SMS quota starts at 60. Each test reaches a
 * sender either through the member chooser and the operation screen (memberOperation) or from a
 * dashboard tile (fromDashboard), then picks recipients, content, cards or pictures and sends. It
 * then reopens a screen or queries the server to read the new state. Screens are chained by taking
 * the intent the last activity started and building the next activity from it. open consumes that
 * intent while next only peeks at it, so the order of click, open and next calls matters.
 */
package com.os.mdigs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.os.mdigs.ui.activity.MainActivity;
import com.os.mdigs.ui.activity.marking.*;
import com.os.mdigs.ui.activity.marking.coupon.*;
import com.os.mdigs.ui.activity.marking.smssend.*;
import com.os.mdigs.ui.activity.marking.teletextmessage.*;
import com.os.mdigs.ui.activity.member.*;
import com.os.mdigs.ui.activity.pay.*;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MK-1..MK-6: group SMS, picture messages, coupons, SMS recharge and coupon history, as lisi (S001, quota 60). */
@Config(shadows = MarketingJobsTest.NumericAddressWithoutLookup.class)
public class MarketingJobsTest extends AppTestCase {

    /** Robolectric's InetAddressUtils takes any name it resolves ("localhost") for numeric; Android never looks names
     *  up there. The OSS SDK asks it whether its endpoint is an IP, so it must answer as on a device. */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class NumericAddressWithoutLookup {
        /**
         * Replaces the SDK's numeric-address check so that only literal addresses count as
         * numeric, and no name is resolved.
         */
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            // Only a dotted quad of one-to-three-digit groups, or any string holding a colon, goes
            // on to parsing; a host name such as "localhost" returns null at once.
            if (!address.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !address.contains(":")) return null;
            try {
                // For a valid literal, getByName builds the address from the text itself rather
                // than asking DNS.
                return InetAddress.getByName(address);
            } catch (UnknownHostException e) {
                // A failed parse is reported as not numeric instead of an exception, which is what
                // the NoThrow contract needs.
                return null;
            }
        }
    }

    /**
     * The logged-in dashboard. Each test starts dashboard flows from it and reads the connectivity
     * service from it.
     */
    private MainActivity app;

    @Before
    public void logIn() {
        // Runs before every test, so each one begins on a freshly started, logged-in dashboard.
        app = startAppAs("lisi", "123456");
    }

    // ---- MK-1 group SMS, member flow ----

    @Test
    public void memberFlowSmsIsSentAndTheQuotaDrops() {
        // G001 gives 23 recipients here, which is the base for every quota sum in these tests.
        SmsMemberActivity sms = memberOperation(R.id.mem_qfdx, "G001");
        waitShown(sms, "可发送条数：60条");
        assertTrue(screen(sms), screen(sms).contains("已选会员人数：23人"));
        click(sms, R.id.send);   // no text: nothing is sent
        assertEquals("请输入短信内容", lastToast());
        // next only peeks, so a null result shows the refused send started no screen at all.
        assertNull(next(sms));
        type(sms, R.id.content, 61);   // 61 + 10 > 70: two messages for each of 23 members
        click(sms, R.id.send);
        waitFor(() -> started(sms, SendSuccessActivity.class));
        // The sender closes itself after success, so the screen opened below loads the quota
        // afresh.
        assertTrue(sms.isFinishing());
        SmsMemberActivity again = memberOperation(R.id.mem_qfdx, "G001");
        // 60 − 2 × 23 = 14: the drop equals two messages for each of the 23 members.
        waitShown(again, "可发送条数：14条");
    }

    @Test
    public void smsCountersQuotaColourAndNoMembers() {
        SmsMemberActivity sms = memberOperation(R.id.mem_qfdx, "G001");
        // The colours are read from resources so that they compare as the same resolved ARGB ints
        // the TextView reports.
        int red = sms.getResources().getColor(R.color.red), grey = sms.getResources().getColor(R.color.gray_text);
        TextView quota = (TextView) sms.findViewById(R.id.sms_price);
        int[][] lengthAndColour = {{60, grey}, {61, grey}, {124, grey}, {125, red}};   // 23, 46, 46, 69 of 60
        // Each length replaces the whole text. Only 125 characters, needing 69 messages with 60
        // left, turns the quota red.
        for (int[] c : lengthAndColour) {
            type(sms, R.id.content, c[0]);
            // The counter counts characters against a cap of 290, each repeated character counting
            // as one.
            assertEquals("已输入 " + c[0] + " / 290 个字", ((TextView) sms.findViewById(R.id.sms_length)).getText().toString());
            assertEquals("length " + c[0], c[1], quota.getCurrentTextColor());
        }

        SmsMemberActivity none = memberOperation(R.id.mem_qfdx, "G003");   // only blacklisted members
        assertTrue(screen(none).contains("请选择会员"));
        // The last started intent so far, kept to prove by identity that the blocked send starts
        // nothing new.
        Intent before = next(none);
        click(none, R.id.send);
        assertEquals("请选择会员", lastToast());
        assertSame(before, next(none));
    }

    @Test
    public void refusedSmsOpensSendFailAndKeepsTheQuota() {
        SmsMemberActivity sms = memberOperation(R.id.mem_qfdx, "G001");
        type(sms, R.id.content, 125);   // 69 messages, 60 left: the server refuses
        click(sms, R.id.send);
        waitFor(() -> started(sms, SendFailActivity.class));
        // Takes the fail screen's intent, so its recharge tap below is the next start on the fail
        // screen.
        SendFailActivity fail = open(sms, SendFailActivity.class);
        click(fail, R.id.fail_recharge);
        // started only peeks, so the recharge screen is checked by class but never run.
        assertTrue(started(fail, SmsRechargeActivity.class));
        SmsMemberActivity again = memberOperation(R.id.mem_qfdx, "G001");
        // Still 60: the refused send charged nothing.
        waitShown(again, "可发送条数：60条");
    }

    // ---- MK-2 group SMS, station flow ----

    @Test
    public void stationFlowSms() {
        StationSmsMemberActivity sms = fromDashboard(R.id.station_qfdx);
        waitShown(sms, "可发送条数：60条");
        // With no recipients chosen, the member check fires before the empty-text check that
        // follows.
        click(sms, R.id.stsend);
        assertEquals("请选择会员", lastToast());
        // Type 2 is what the SMS sender passes to the label screen.
        chooseStationMembers(sms, R.id.sttelhuiyuan, 2);
        assertTrue(screen(sms), screen(sms).contains("已选会员人数：23人"));
        click(sms, R.id.stsend);
        assertEquals("请输入短信内容", lastToast());
        // Twenty characters fit in one message, so 23 members use 23 of the 60.
        type(sms, R.id.stcontent, 20);
        click(sms, R.id.stsend);
        waitFor(() -> started(sms, SendSuccessActivity.class));
        StationSmsMemberActivity again = fromDashboard(R.id.station_qfdx);
        // 60 − 23 = 37.
        waitShown(again, "可发送条数：37条");
    }

    @Test
    public void stationSmsTextBeforeMembersAndNoQuota() {
        StationSmsMemberActivity sms = fromDashboard(R.id.station_qfdx);
        waitShown(sms, "可发送条数：60条");
        type(sms, R.id.stcontent, 61);   // the text first: the count sent is two for each member picked after it
        chooseStationMembers(sms, R.id.sttelhuiyuan, 2);
        click(sms, R.id.stsend);
        // Waiting for either outcome ends the wait on a refusal too; the next assertion then names
        // the result.
        waitFor(() -> started(sms, SendSuccessActivity.class) || started(sms, SendFailActivity.class));
        // Two per member makes 46 of 60, so this must succeed.
        assertTrue(started(sms, SendSuccessActivity.class));

        // Offline from here; the earlier network is kept so it can be restored.
        NetworkInfo online = network(null);
        StationSmsMemberActivity empty = fromDashboard(R.id.station_qfdx);   // the quota never loads
        // With no network, the screen leaves no progress dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        network(online);
        // Back online, members can be chosen, but since no quota loaded, the send stops at the
        // empty-text check.
        chooseStationMembers(empty, R.id.sttelhuiyuan, 2);
        click(empty, R.id.stsend);
        assertEquals("请输入短信内容", lastToast());
    }

    // ---- MK-3 picture-and-text message ----

    @Test
    public void memberFlowPictureMessageChecksUploadAndSend() throws Exception {
        TeletextMessageActivity msg = memberOperation(R.id.mem_twxx, "G001");
        assertTrue(screen(msg).contains("已选中23人"));
        click(msg, R.id.text_send);
        assertEquals("请输入标题", lastToast());
        edit(msg, R.id.title).setText("周末加油优惠");
        // The title counter shows six characters against its cap of 64.
        assertTrue(screen(msg).contains("6/64"));
        click(msg, R.id.text_send);
        assertEquals("请输入内容", lastToast());
        edit(msg, R.id.content).setText("周六周日92#每升优惠0.3元");
        click(msg, R.id.text_send);
        // With title and content set, the picture is the last required part.
        assertEquals("请选择图片", lastToast());

        // 400×300 is cropped to a quarter on each side, 100×75, which sentPicture then checks on
        // the server.
        pickPicture(msg, R.id.add_image, 400, 300, "图片上传成功");
        click(msg, R.id.text_send);
        waitFor(() -> started(msg, SendSuccessActivity.class));
        String first = sentPicture();

        // A second screen for a second message, whose picture must be stored beside the first
        // instead of replacing it.
        TeletextMessageActivity next = memberOperation(R.id.mem_twxx, "G001");
        edit(next, R.id.title).setText("会员日");
        edit(next, R.id.content).setText("每月8日会员积分翻倍");
        secondPicture(next, R.id.add_image, R.id.text_send, first);
    }

    @Test
    public void stationFlowPictureMessage() throws Exception {
        StationTeletextMessageActivity msg = fromDashboard(R.id.station_twxx);
        assertTrue(screen(msg).contains("请选择会员"));
        // Type 1 is what the picture sender passes to the label screen.
        chooseStationMembers(msg, R.id.stxuanZhongHuiYuanShu, 1);
        assertTrue(screen(msg).contains("已选中23人"));
        edit(msg, R.id.sttitle).setText("新店开业");
        edit(msg, R.id.stcontent).setText("南湖加油站开业，会员加油享九五折");
        click(msg, R.id.sttext_send);
        // Here the title and content are already filled, so the missing picture is the only error
        // reported.
        assertEquals("请选择图片", lastToast());
        pickPicture(msg, R.id.stadd_image, 400, 300, "图片上传成功");
        click(msg, R.id.sttext_send);
        waitFor(() -> started(msg, SendSuccessActivity.class));
        String first = sentPicture();

        StationTeletextMessageActivity next = fromDashboard(R.id.station_twxx);
        chooseStationMembers(next, R.id.stxuanZhongHuiYuanShu, 1);
        edit(next, R.id.sttitle).setText("会员日");
        edit(next, R.id.stcontent).setText("每月8日会员积分翻倍");
        secondPicture(next, R.id.stadd_image, R.id.sttext_send, first);
    }

    // ---- MK-4 coupons ----

    @Test
    public void stationFlowCoupons() throws Exception {
        StationGiveCouponsActivity give = fromDashboard(R.id.station_fq);
        click(give, R.id.stcoupon_send);
        // Recipients are checked before cards.
        assertEquals("请选择会员", lastToast());
        // Type 0 is what the coupon sender passes.
        chooseStationMembers(give, R.id.stxuanZhongHuiYuanShu, 0);
        assertTrue(screen(give).contains("已选中23人"));
        click(give, R.id.stcoupon_send);
        assertEquals("请选择卡券", lastToast());
        chooseCoupons(give, R.id.stdianJiTianJia);
        assertTrue(screen(give), screen(give).contains("已选中2张"));
        assertTrue(screen(give), screen(give).contains("满200减20") && screen(give).contains("满100减5"));
        edit(give, R.id.stcoupon_remark).setText("国庆回馈");
        click(give, R.id.stcoupon_send);
        waitFor(() -> started(give, SendSuccessActivity.class));
        // A page size of 1 returns only the newest send record, which must count the two cards and
        // 23 covered members.
        String newest = get("sendCardList?brand_code=B001&shop_code=S001&page=1&pageSize=1");
        assertTrue(newest, newest.contains("\"card_num\":2") && newest.contains("\"cover_num\":23"));
    }

    @Test
    public void memberFlowCoupons() throws Exception {
        GiveOutCouponsActivity give = memberOperation(R.id.mem_fq, "G001");
        assertTrue(screen(give).contains("已选中23人"));
        click(give, R.id.coupon_send);
        assertEquals("请选择卡券", lastToast());
        // In the member flow the recipients come with the screen, so only the cards are missing.
        chooseCoupons(give, R.id.dianJiTianJia);
        assertTrue(screen(give).contains("已选中2张"));
        click(give, R.id.coupon_send);
        waitFor(() -> started(give, SendSuccessActivity.class));
        // Same newest-record check as the station flow.
        String newest = get("sendCardList?brand_code=B001&shop_code=S001&page=1&pageSize=1");
        assertTrue(newest, newest.contains("\"card_num\":2") && newest.contains("\"cover_num\":23"));
    }

    // ---- MK-5 SMS recharge and pay ----

    @Test
    public void smsRechargeUnpaidLeavesTheBalance() {
        // Built directly rather than from a tap, so it starts with no intent extras.
        SmsRechargeActivity recharge = Robolectric.buildActivity(SmsRechargeActivity.class).setup().get();
        // The balance shown is the untouched 60.
        waitShown(recharge, "60条");
        // The first package is shown before anything is picked.
        assertTrue(screen(recharge), screen(recharge).contains("100条10.00元"));
        click(recharge, R.id.sms_picker);
        // The package wheel is the most recent dialog.
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertEquals("选择充值条数", ((TextView) wheel.findViewById(R.id.w_type_name)).getText().toString());
        ((com.aigestudio.wheelpicker.WheelPicker) wheel.findViewById(R.id.w_type)).setSelectedItemPosition(1);
        // Position 1 is the second wheel entry; confirming puts that package on the screen.
        wheel.findViewById(R.id.type_ok).performClick();
        assertTrue(screen(recharge).contains("500条45.00元"));
        click(recharge, R.id.to_recharge);
        // Wheel position 1 leaves the screen as rule "2".
        assertEquals("2", next(recharge).getStringExtra("recharge_rule"));
        PaySmsActivity pay = open(recharge, PaySmsActivity.class);
        // The pay screen shows that package's price.
        assertTrue(screen(pay).contains("45.0"));
        click(pay, R.id.zfb);   // chargeMessage, then Alipay answers unpaid
        waitFor(() -> "支付失败".equals(lastToast()));
        // An unpaid answer keeps the pay screen open for another try.
        assertFalse(pay.isFinishing());
        SmsRechargeActivity after = Robolectric.buildActivity(SmsRechargeActivity.class).setup().get();
        // A fresh recharge screen still shows 60, so nothing was credited.
        waitShown(after, "60条");

        // Offline from here to the end of the test; the network is not restored.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        SmsRechargeActivity offline = Robolectric.buildActivity(SmsRechargeActivity.class).setup().get();
        // The last start so far, kept to prove by identity that the tap below opens nothing.
        Intent before = next(offline);
        click(offline, R.id.to_recharge);   // no package loaded: nothing opens
        assertSame(before, next(offline));
    }

    // ---- MK-6 coupon history (发放记录), a send's detail and its members ----

    @Test
    public void couponHistoryDetailAndMembers() {
        StationGiveCouponsActivity give = fromDashboard(R.id.station_fq);
        chooseStationMembers(give, R.id.stxuanZhongHuiYuanShu, 0);
        chooseCoupons(give, R.id.stdianJiTianJia);
        click(give, R.id.stcoupon_send);
        waitFor(() -> started(give, SendSuccessActivity.class));
        // Takes the success screen's intent, so the next intent taken from this sender is the
        // history screen's.
        shadowOf(give).getNextStartedActivity();
        for (View v : give.getWindow().getDecorView().getTouchables()) {   // the toolbar's 发放记录
            if (v instanceof TextView && "发放记录".contentEquals(((TextView) v).getText())) v.performClick();
        }
        CouponsHistoryActivity history = open(give, CouponsHistoryActivity.class);
        RecyclerView sends = (RecyclerView) history.findViewById(R.id.recycler);
        waitFor(() -> sends.getAdapter().getItemCount() == 20);   // the new send and HD-1..HD-19
        // Measuring and laying out the list creates the row views that getChildAt reads.
        sends.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        sends.layout(0, 0, 720, 3000);
        View row = sends.getChildAt(0);
        assertTrue(texts(row), texts(row).contains("满200减20") && texts(row).contains("23人"));
        row.findViewById(R.id.couponsitem).performClick();
        // The row's tap starts the detail with the send's code; next leaves that intent for open
        // to run.
        String code = next(history).getStringExtra("code");
        // The seeded sends carry codes starting "HD-", so any other code shows the top row is the
        // send just made.
        assertFalse(code, code.startsWith("HD-"));
        HistoryDetailActivity detail = open(history, HistoryDetailActivity.class);
        // The detail shows the code once its data has loaded.
        waitShown(detail, code);
        assertTrue(screen(detail), screen(detail).contains("覆盖人数：23人") && screen(detail).contains("满100减5"));
        // The count field is reached through the row's data binding; its tap starts the member
        // list for the same code.
        android.databinding.DataBindingUtil.<com.os.mdigs.databinding.ItemCouponsHistoryBinding>getBinding(row).couponsnum.performClick();
        HistoryMemberDetailActivity list = open(history, HistoryMemberDetailActivity.class);
        assertEquals(code, list.getIntent().getStringExtra("code"));
        waitShown(list, "张伟");
        assertTrue(screen(list), screen(list).contains("13811110001") && screen(list).contains("88000001"));
    }

    // ---- the flows as the app joins them ----

    /** Member tab's choice (custom label codes) → ChooseMember → 下一步 → MemberOperate → the given button's screen. */
    private <T extends Activity> T memberOperation(int button, String group) {
        // Mirrors what the member tab sends: blacklist off, one custom label given as both code
        // and name, and no system ranges.
        Intent choose = new Intent(app, ChooseMemberActivity.class).putExtra("isBlack", 0)
                .putStringArrayListExtra("groupCode", new ArrayList<>(Arrays.asList(group)))
                .putStringArrayListExtra("myLabelName", new ArrayList<>(Arrays.asList(group)))
                .putExtra("systemGroup", "");
        ChooseMemberActivity members = Robolectric.buildActivity(ChooseMemberActivity.class, choose).setup().get();
        // The chooser's count must have loaded before its next button is used.
        waitFor(() -> ((TextView) members.findViewById(R.id.memnum)).length() > 0);
        click(members, R.id.cm_next);
        MemberOperateActivity operate = open(members, MemberOperateActivity.class);
        click(operate, button);
        // A null class lets open accept whichever screen the button started; the caller's T
        // decides the cast.
        return open(operate, null);
    }

    private <T extends Activity> T fromDashboard(int button) {
        // The dashboard tile's screen, run from the intent the tap started.
        click(app, button);
        return open(app, null);
    }

    /** 选择会员 → StationMemberLabel (type) → all custom labels → StationChooseMember → 下一步, back on the sender. */
    private void chooseStationMembers(Activity sender, int button, int type) {
        click(sender, button);
        StationMemberLabelActivity labels = open(sender, StationMemberLabelActivity.class);
        // Checks that the sender told the label screen which kind of send it is.
        assertEquals(type, labels.getIntent().getIntExtra("type", -1));
        click(labels, R.id.stmy_label);   // unfold the own labels
        // Waits for the own labels to load before selecting them.
        waitShown(labels, "车队客户");
        // Selects every own label at once.
        click(labels, R.id.stmy_choose);
        click(labels, R.id.stmemsure);
        StationChooseMemberActivity members = open(labels, StationChooseMemberActivity.class);
        waitFor(() -> ((TextView) members.findViewById(R.id.stmemnum)).length() > 0);
        click(members, R.id.stcm_next);
        // Both pickers finish, so the chosen members land back on the sender.
        assertTrue(members.isFinishing() && labels.isFinishing());
    }

    /** 点击添加 → ChooseCoupon (for result 161): the valid cards listed, the first two ticked, 完成. */
    private void chooseCoupons(Activity sender, int button) {
        click(sender, button);
        // The card picker is started for a result, so its intent is taken from the shadow's
        // for-result queue.
        ShadowActivity.IntentForResult request = shadowOf(sender).getNextStartedActivityForResult();
        assertEquals(161, request.requestCode);
        ChooseCouponActivity choose = Robolectric.buildActivity(ChooseCouponActivity.class, request.intent).setup().get();
        RecyclerView cards = (RecyclerView) choose.findViewById(R.id.recycler);
        // Three valid cards are listed; the expired card is not among them.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        String shown = screen(choose);
        assertTrue(shown, shown.contains("洗车立减10元") && !shown.contains("过期券"));
        click(choose, R.id.coupon_finish);
        // Finishing with nothing ticked is refused.
        assertEquals("请选择卡券", lastToast());
        cards.getChildAt(0).performClick();
        cards.getChildAt(1).performClick();
        // Lets the two ticks apply before finishing.
        idle();
        click(choose, R.id.coupon_finish);
        // The picker answers with 161 as its result code, the same number as the request code, not
        // RESULT_OK.
        assertEquals(161, shadowOf(choose).getResultCode());
        // Hands the picker's answer back to the sender as if it had returned.
        shadowOf(sender).receiveResult(request.intent, 161, shadowOf(choose).getResultIntent());
        idle();
    }

    /** 添加图片 → 相册: the gallery hands back a w×h picture file, the crop app writes its output at the size asked
     *  (a quarter); the app uploads it, or not, as the toast says. */
    private void pickPicture(Activity screen, int addImage, int w, int h, String toast) throws Exception {
        // one card for every test: the FileProvider keeps its roots for the life of the process
        ShadowEnvironment.setExternalStorageDirectory(new File(System.getProperty("java.io.tmpdir"), "mdigs-sdcard").toPath());
        // Mounted storage and the read permission let the album choice go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, addImage);
        // The album button in the source dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The picked file sits on the test card, where the FileProvider roots point.
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/station.jpg");
        writeJpeg(picked, w, h, Color.BLUE);
        // The gallery's answer carries a file Uri to the picked picture.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop asks for a quarter of each side: 400×300 becomes 100×75.
        assertEquals(w / 4, crop.intent.getIntExtra("outputX", -1));
        assertEquals(h / 4, crop.intent.getIntExtra("outputY", -1));
        // Writes the crop's output where the app asked, at the size it asked, since no crop app
        // runs.
        writeJpeg(new File(out.getPath()), w / 4, h / 4, Color.BLUE);
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The upload, or its refusal, ends with the given toast.
        waitFor(() -> toast.equals(lastToast()));
    }

    /** The address of the picture the last message went out with, after checking that it serves the 100×75 crop. */
    private String sentPicture() throws Exception {
        // The picture address that the last send carried to the server.
        String url = server.lastPicture();
        // The picture is fetched once for each dimension.
        assertEquals(100, served(url).getWidth());
        assertEquals(75, served(url).getHeight());
        return url;
    }

    /** A second message's picture goes up beside the first message's; one picked offline is not sent at all. */
    private void secondPicture(Activity msg, int addImage, int send, String first) throws Exception {
        // 320×240 crops to 80×60.
        pickPicture(msg, addImage, 320, 240, "图片上传成功");
        // The first picture still serves at 100 wide, so the second upload did not overwrite it.
        assertEquals(100, served(first).getWidth());
        // Offline, the pick ends at the no-network toast and nothing goes up.
        NetworkInfo online = network(null);
        pickPicture(msg, addImage, 400, 300, "当前无网络连接，请检查网络");
        network(online);
        click(msg, send);
        // The send is refused for lack of a picture, so the offline pick also left the earlier
        // upload unused.
        assertEquals("请选择图片", lastToast());
    }

    /** The picture on the stand-in OSS at that address (the cropped one, as a JPEG). */
    private static BufferedImage served(String url) throws Exception {
        // Fetches the address directly and decodes whatever image format ImageIO recognises.
        try (InputStream in = new URL(url).openStream()) {
            return ImageIO.read(in);
        }
    }

    /** Sets the active network (null: offline); gives back the one before. */
    private NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Read before the change, so callers can restore it; passing null sets the device offline.
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    private static void writeJpeg(File file, int w, int h, int colour) throws Exception {
        // Creates the folder the file goes in, such as DCIM on the test card or the crop's output
        // folder.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, colour);
        // ImageIO.write returns false when no JPEG writer is found, and the assertion turns that
        // into a failure.
        assertTrue(ImageIO.write(image, "jpg", file));
    }

    // ---- small helpers ----

    private String get(String path) throws Exception {
        // The path carries its own query and is appended to server.url() as it stands; the whole
        // body is read as UTF-8.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static void type(Activity a, int id, int length) {
        // Each repeated character is one char, so length is exactly what the counters see.
        edit(a, id).setText("油".repeat(length));
    }

    /** The EditText with that id (the toolbar's title shares the id "title"). */
    private static EditText edit(Activity a, int id) {
        // Only touchable views are searched, which skips the toolbar's non-editable title that
        // shares the id.
        for (View v : a.getWindow().getDecorView().getTouchables()) if (v instanceof EditText && v.getId() == id) return (EditText) v;
        throw new AssertionError("no field " + id);
    }

    private static void click(Activity a, int id) {
        // Fails with the id when the view is absent, rather than with a null pointer.
        assertNotNull("view " + id, a.findViewById(id));
        a.findViewById(id).performClick();
        // Runs the main looper's queued work, so the click's effects can be checked right after.
        idle();
    }

    private static void waitShown(Activity a, String text) {
        waitFor(() -> screen(a).contains(text));
    }

    private static void idle() {
        // Runs everything posted to the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started last, without taking it. */
    private static Intent next(Activity a) {
        // Peeking leaves the intent in place, so a later open can still run it.
        return shadowOf(a).peekNextStartedActivity();
    }

    /** Whether the screen the app started last is that one. */
    private static boolean started(Activity a, Class<? extends Activity> screen) {
        Intent i = next(a);
        // False when nothing was started or the intent names no component.
        return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
    }

    /** Runs the screen that the activity started, with the intent it gave. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Consumes the started intent, so a second open with no new start fails here.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        // With a null class, any started screen is accepted.
        if (expected != null) assertEquals(expected.getName(), i.getComponent().getClassName());
        try {
            // Built with the very intent that was started, so its extras reach the new screen.
            T screen = (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
