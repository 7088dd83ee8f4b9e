/*
 * Shows the member actions menu and passes on the member filter this screen was opened with. Each
 * of the three buttons handled in onClick starts a different marking screen (SMS, coupons,
 * image-and-text message). All three copy the same four extras from this activity's own intent:
 * countMem, isBlack, groupCode and systemGroup.
 */
package com.os.mdigs.ui.activity.member;

import android.content.Intent;
import android.view.View;

import com.os.mdigs.R;
import com.os.mdigs.databinding.ActivityMemberOperateBinding;
import com.os.mdigs.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mdigs.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mdigs.ui.activity.marking.teletextmessage.TeletextMessageActivity;

import java.lang.ref.WeakReference;

public class MemberOperateVM {
    ActivityMemberOperateBinding binding;
    /**
     * A weak hold, so this object alone does not keep the screen from being garbage collected.
     */
    WeakReference<MemberOperateActivity> activity;
    public MemberOperateVM(MemberOperateActivity activity,ActivityMemberOperateBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The toolbar's own title is blanked so that only the title text view shows, and
        // setSupportActionBar must come before getSupportActionBar so the up arrow goes on this
        // toolbar.
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mem_qfdx:
                Intent intent = new Intent(activity.get(), SmsMemberActivity.class);
                // Int extras default to 0 when the opening intent lacks them.
                intent.putExtra("countMem", activity.get().getIntent().getIntExtra("countMem",0));
                intent.putExtra("isBlack", activity.get().getIntent().getIntExtra("isBlack",0));
                // getStringExtra gives null when the extra is missing or was put as another type,
                // and that null is passed on as it is.
                intent.putExtra("groupCode", activity.get().getIntent().getStringExtra("groupCode"));
                intent.putExtra("systemGroup", activity.get().getIntent().getStringExtra("systemGroup"));
                activity.get().startActivity(intent);
                break;
            case R.id.mem_fq:
                Intent intent1 = new Intent(activity.get(), GiveOutCouponsActivity.class);
                intent1.putExtra("countMem", activity.get().getIntent().getIntExtra("countMem",0));
                intent1.putExtra("isBlack", activity.get().getIntent().getIntExtra("isBlack",0));
                intent1.putExtra("groupCode", activity.get().getIntent().getStringExtra("groupCode"));
                intent1.putExtra("systemGroup", activity.get().getIntent().getStringExtra("systemGroup"));
                activity.get().startActivity(intent1);
                break;
            case R.id.mem_twxx:
                Intent intent2 = new Intent(activity.get(), TeletextMessageActivity.class);
                intent2.putExtra("countMem", activity.get().getIntent().getIntExtra("countMem",0));
                intent2.putExtra("isBlack", activity.get().getIntent().getIntExtra("isBlack",0));
                intent2.putExtra("groupCode", activity.get().getIntent().getStringExtra("groupCode"));
                intent2.putExtra("systemGroup", activity.get().getIntent().getStringExtra("systemGroup"));
                activity.get().startActivity(intent2);
                break;
        }
    }
}
