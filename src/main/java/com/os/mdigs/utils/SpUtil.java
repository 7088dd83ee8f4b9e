/*
 * Stores and reads string values in the app-private preferences file named config. putValue uses
 * apply, which updates memory at once and writes to disk in the background, so a getValue right
 * after sees the new value.
 */
package com.os.mdigs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private static final String NAME = "config";

    public static void putValue(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
