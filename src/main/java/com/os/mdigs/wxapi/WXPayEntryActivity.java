/*
 * Receives the WeChat SDK's callbacks. Each intent the activity is started or re-delivered with
 * goes to handleIntent, which calls onResp with the payment result; the response is passed on and
 * the activity closes.
 */
package com.os.mdigs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.os.mdigs.app.App;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.global.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app answers a payment here; the answer goes to the handler PaySmsVM left in
 * App.handler, as message 0.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the latest one, then handles it as
        // onCreate does.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Message message = App.handler.obtainMessage();
        message.what = 0;
        message.obj = baseResp;
        App.handler.sendMessage(message);
        // Nothing is shown here, so the activity finishes as soon as the result has been passed
        // on.
        finish();
    }
}
