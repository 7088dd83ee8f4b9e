/*
 * Shows a send-success screen that closes itself after about four seconds. A CountDownTimer writes
 * the remaining whole seconds into successTime each second, and when it ends ActivityManager
 * finishes the activity.
 */
package com.os.mdigs.ui.activity.marking;

import android.os.CountDownTimer;

import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivitySendsuccessBinding;

import java.lang.ref.WeakReference;

public class SendSuccessVM {
    private WeakReference<SendSuccessActivity> activity;
    private ActivitySendsuccessBinding binding;

    public SendSuccessVM(SendSuccessActivity activity, ActivitySendsuccessBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发送成功");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This text shows only until the timer's first tick overwrites it.
        binding.successTime.setText("a");
        // temp is initialized to 0, so start becomes time (4000 ms). Each shown value is
        // millisUntilFinished / 1000 truncated, for example 2999 ms shows as 2.
        if (temp > 0)
            start = temp;
        else
            start = time;
        new CountDownTimer(start, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.successTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ActivityManager.getInstance().finishActivity(activity.get());
            }
        }.start();
    }

    private long start;
    private final long time = 4000;
    private long temp = 0;
}
