/*
 * True only when the external storage state is MEDIA_MOUNTED, that is, mounted with read and write
 * access; a read-only mount counts as false.
 */
package com.os.mdigs.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * 是否有SD卡
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
