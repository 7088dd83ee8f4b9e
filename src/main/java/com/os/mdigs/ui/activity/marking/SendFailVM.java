/*
 * Shows a send-failure screen that counts down and then closes itself, and offers a button that
 * leads to SMS recharge. initView starts a CountDownTimer for start milliseconds. Each second it
 * writes the remaining whole seconds into failTime, and when it ends it finishes the activity
 * through ActivityManager.
 */
package com.os.mdigs.ui.activity.marking;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.app.manager.ActivityManager;
import com.os.mdigs.databinding.ActivitySendfailBinding;

import java.lang.ref.WeakReference;

public class SendFailVM {
    WeakReference<SendFailActivity> activity;
    ActivitySendfailBinding binding;

    public SendFailVM(SendFailActivity activity, ActivitySendfailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("发送失败");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // temp is 0 at this point, so start takes time, which is 4000 ms.
        if (temp > 0)
            start = temp;
        else
            start = time;
        new CountDownTimer(start, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3999 ms remaining shows as 3.
                binding.failTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ActivityManager.getInstance().finishActivity(activity.get());
            }
        }.start();
    }

    /**
     * Field initializers run before the constructor body, so time and temp already hold their
     * values when initView reads them.
     */
    long start;
    private final long time = 4000;
    private long temp = 0;

    //toRecharge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fail_recharge:
                // The recharge screen opens on top while the timer keeps running, and its onFinish
                // still finishes this activity.
                Intent intent = new Intent(activity.get(), SmsRechargeActivity.class);
                activity.get().startActivity(intent);
                break;
        }
    }
}
