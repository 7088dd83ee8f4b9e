/*
 * Publishes the application context as a static field in onCreate, so that field is null until the
 * Application has started.
 */
package com.os.mdigs.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class App extends Application {
    public static Context context;
    //主线程Handler，微信支付结果经它送回（PaySmsVM会替换它）
    public static Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
