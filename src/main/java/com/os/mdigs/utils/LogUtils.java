/*
 * Writes error-level log lines only while Constant.DEBUG is true.
 */
package com.os.mdigs.utils;

import android.util.Log;

import com.os.mdigs.global.Constant;

public class LogUtils {

    public static void e(String tag, String msg) {
        if (Constant.DEBUG) {
            // String.valueOf prints a null message as "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
