/*
 * Shows a bottom sheet with one wheel offering four fixed statistic groupings. On OK it passes the
 * chosen one to the listener as a 1-based number; cancel just closes the sheet.
 */
package com.os.mdigs.weight;

import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mdigs.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypePup extends BottomSheetDialog {

    View conentView;
    TextView ok, cancel, title;
    WheelPicker wheel;
    int countBy;
    /**
     * The order here defines the reported numbers: by oil product is 1, by nozzle 2, by staff 3
     * and by payment channel 4.
     */
    final String[] typeArray = {"按油品", "按油枪", "按人员", "按支付渠道"};
    List<String> typeList = new ArrayList<>();

    public ChooseTypePup(FragmentActivity activity, int c, OkListener listener) {
        super(activity);

        countBy = c;

        initSetting(activity);
        initView(listener);
    }

    private void initView(OkListener listener) {

        wheel = (WheelPicker) conentView.findViewById(R.id.w_type);
        ok = (TextView) conentView.findViewById(R.id.type_ok);
        cancel = (TextView) conentView.findViewById(R.id.type_cancel);
        title = (TextView) conentView.findViewById(R.id.w_type_name);

        title.setText("选择统计项");

        for (String s : typeArray){
            typeList.add(s);
        }

        wheel.setData(typeList);

        cancel.setOnClickListener(view -> dismiss());

        ok.setOnClickListener(view -> {

            // Adding 1 turns the wheel's 0-based position into the 1-based type, so the third item
            // reports 3.
            listener.listener(wheel.getCurrentItemPosition() + 1);

            dismiss();
        });
    }

    private void initSetting(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_choose_type, null);
        setContentView(conentView);
    }

    /**
     * Toggles visibility: shows the sheet when hidden and dismisses it when visible.
     */
    public void showPopupWindow() {

        if (!this.isShowing()) {
            show();
        }else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(int type);
    }
}
