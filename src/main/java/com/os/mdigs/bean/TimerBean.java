/*
 * Extends Application but only exposes one static String-to-Long map, which stays null until some
 * code assigns it.
 */
package com.os.mdigs.bean;

import android.app.Application;

import java.util.Map;

//倒计时全局变量
public class TimerBean extends Application {

    public static Map<String, Long> map;
}
