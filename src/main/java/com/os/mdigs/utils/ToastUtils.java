package com.os.mdigs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Toast mToast;

    public static void showToast(final Context ctx, final String s) {
        // Posting to the main looper lets callers use this from any thread.
        handler.post(() -> {
            // One shared Toast is reused, so a new message replaces the one on screen; it keeps
            // the application context, not an activity.
            if (mToast == null) {
                mToast = Toast.makeText(ctx.getApplicationContext(), s, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(s);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            mToast.show();
        });
    }
}
