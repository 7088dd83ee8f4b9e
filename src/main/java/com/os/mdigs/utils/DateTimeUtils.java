/*
 * Returns the current time in milliseconds since the epoch, as System.currentTimeMillis gives it.
 */
package com.os.mdigs.utils;

public class DateTimeUtils {

    /**
     * 当前时间毫秒数（网页地址防缓存）
     */
    public static long longTime() {
        return System.currentTimeMillis();
    }
}
