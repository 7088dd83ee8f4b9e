/*
 * A button that counts down before it can be pressed again: sendCode disables it, turns it blue
 * and shows the remaining seconds on each one-second tick until it re-enables. onDestroy and
 * onCreate carry a countdown across recreation through the shared static TimerBean.map. onDestroy
 * stores the duration and the current time there, and onCreate derives the remaining time, clears
 * the map and restarts.
 */
package com.os.mdigs.weight;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;

import com.os.mdigs.R;
import com.os.mdigs.bean.TimerBean;

import java.util.HashMap;

/**
 * ================================================
 * 倒计时按钮
 * <p>
 * ================================================
 */
public class TimeButton extends AppCompatButton {

    /**
     * Remaining milliseconds handed from onCreate to the next sendCode; zero means the default
     * length.
     */
    private long temp;
    private final String TIME = "time";
    private final String CTIME = "ctime"; // current time

    /**
     * Only onDestroy saves this; sendCode uses its own local value.
     */
    private final long time = 1000 * 60; //  设置倒计时时间,单位毫秒

    public TimeButton(Context context) {
        super(context);
        temp = 0;
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        temp = 0;
    }

    public TimeButton(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        temp = 0;
    }


    /**
     * 此方法控制获取验证码的时间间隔和显示先关信息
     */
    public void sendCode() {
        setTextColor(getContext().getResources().getColor(R.color.blue));
        setEnabled(false);
        long time = 60000;
        // Only a positive temp from onCreate replaces the default 60 seconds, and only once.
        if (temp > 0) time = temp;
        temp = 0;
        new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("first", "重新获取(" + millisUntilFinished / 1000 + ")");
                // Integer division truncates, so 59400 ms left shows 59.
                TimeButton.this.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                TimeButton.this.setText("获取验证码");
                TimeButton.this.setEnabled(true);
            }
        }.start();
    }


    public void onDestroy() {
        // onCreate treats a null or empty map as nothing saved.
        if (TimerBean.map == null) {
            TimerBean.map = new HashMap<>();
        }
        TimerBean.map.put(TIME, time);
        TimerBean.map.put(CTIME, System.currentTimeMillis());
    }

    public void onCreate(Bundle save) {
        if (TimerBean.map != null && TimerBean.map.size() > 0) {
            // Elapsed time since onDestroy minus 60000. For example, 20000 ms elapsed gives
            // -40000, so 40000 ms of the countdown remain.
            long time = System.currentTimeMillis() - TimerBean.map.get(CTIME) - TimerBean.map.get(TIME);
            temp = -time;
            TimerBean.map.clear();
            // If 70000 ms elapsed, time is 10000, so there is no restart, and temp becomes -10000,
            // which sendCode ignores.
            if (time <= 0) {
                sendCode();
            }
        }
    }


}
