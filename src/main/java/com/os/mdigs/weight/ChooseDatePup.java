/*
 * Shows a bottom sheet where one wheel date picker edits either the start or the end of a date
 * range, switched by a radio group, and reports the range as yyyy-MM-dd strings. Each side's year,
 * month and day are saved in fields when the radio switches away from that side, and loaded back
 * into the wheel when it switches to it. On OK the side currently shown is read from the wheel.
 * The range is reported and the sheet closed only when end is strictly after start; otherwise a
 * toast appears and the sheet stays open.
 */
package com.os.mdigs.weight;

import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.os.mdigs.R;
import com.os.mdigs.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseDatePup extends BottomSheetDialog {

    private View contentView;
    private WheelDatePicker picker;
    private String startDate;
    private String endDate;
    private RadioGroup rgDateChoose;
    /**
     * year, month and day belong to the start side and the underscored ones to the end side; both
     * sets start from the wheel's initial selection.
     */
    private int year = 0,year_ = 0,month = 0,month_ = 0,day = 0,day_ = 0;
    Date start, end;
    FragmentActivity activity;

    public ChooseDatePup(FragmentActivity context, String s, String e, OkListener listener) {
        super(context);

        activity = context;
        startDate = s;
        endDate = e;

        initSetting(context);
        initView(listener);

    }

    private void initView(OkListener listener) {

        rgDateChoose = (RadioGroup) contentView.findViewById(R.id.date_picker_radio);
        picker = (WheelDatePicker) contentView.findViewById(R.id.date_wheel);
        TextView ok = (TextView) contentView.findViewById(R.id.date_ok);
        TextView cancel = (TextView) contentView.findViewById(R.id.date_cancel);

        picker.setCyclic(true);
        picker.setIndicator(true);
        picker.setIndicatorColor(activity.getResources().getColor(R.color.gray));
        picker.setIndicatorSize(4);
        picker.setItemSpace(80);
        picker.setAtmospheric(true);
        picker.setCurved(true);
        picker.setItemTextSize(50);
        picker.setSelectedItemTextColor(activity.getResources().getColor(R.color.blue));

        year = year_ = picker.getSelectedYear();
        month = month_ = picker.getSelectedMonth();
        day = day_ = picker.getSelectedDay();

        start = end = picker.getCurrentDate();

        // Checking start stores the wheel as the end date and restores the saved start fields, and
        // checking end does the mirror. The wheel holds only one side at a time, so the other side
        // lives in these fields.
        rgDateChoose.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.date_start:
                    end = picker.getCurrentDate();
                    year_ = picker.getCurrentYear();
                    month_ = picker.getCurrentMonth();
                    day_ = picker.getCurrentDay();

                    picker.setSelectedDay(day);
                    picker.setSelectedMonth(month);
                    picker.setSelectedYear(year);
                    break;
                case R.id.date_end:
                    start = picker.getCurrentDate();
                    year = picker.getCurrentYear();
                    month = picker.getCurrentMonth();
                    day = picker.getCurrentDay();

                    picker.setSelectedDay(day_);
                    picker.setSelectedMonth(month_);
                    picker.setSelectedYear(year_);
                    break;
            }
        });

        ok.setOnClickListener(view -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            switch (rgDateChoose.getCheckedRadioButtonId()) {
                case R.id.date_start:
                    start = picker.getCurrentDate();
                    break;
                case R.id.date_end:
                    end = picker.getCurrentDate();
                    break;
            }

            // Compares milliseconds, so equal start and end give 0 and are rejected just like an
            // end before the start.
            if (end.getTime() - start.getTime() > 0) {
                startDate = sdf.format(start);
                endDate = sdf.format(end);

                listener.listener(startDate, endDate);

                dismiss();
            }else {
                ToastUtils.showToast(activity, "时间范围选择错误");
            }
        });

        cancel.setOnClickListener(view -> dismiss());
    }

    private void initSetting(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pup_choose_date, null);
        setContentView(contentView);
    }

    /**
     * Toggles visibility: shows the sheet when hidden and dismisses it when visible.
     */
    public void showPopupWindow() {
        if (!this.isShowing()) {
            show();
        } else {
            dismiss();
        }
    }

    public interface OkListener {
        void listener(String s, String e);
    }
}
