/*
 * Shows a bottom sheet with a wheel date picker set to a caller-given year, month and day, and
 * reports a start and an end date as yyyy-MM-dd strings. The constructor inflates the layout, then
 * initView styles the wheel and wires the radio group, OK and cancel. The end date is captured
 * from the wheel when the start radio gets checked, and the start date is read when OK is pressed
 * with the start radio checked. Both dates then go to the OkListener before the sheet closes.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseDate extends BottomSheetDialog {

    private View contentView;
    private WheelDatePicker picker;
    private String startDate;
    private String endDate;
    private RadioGroup rgDateChoose;
    /**
     * year, month and day hold the caller's date that the wheel is reset to; the underscored
     * copies record the wheel's values at the moment the start radio is checked.
     */
    private int year = 0,year_ = 0,month = 0,month_ = 0,day = 0,day_ = 0;
    Date start, end;
    FragmentActivity activity;

    public ChooseDate(FragmentActivity context, int c_year, int c_month, int c_day, String s, String e, OkListener listener) {
        super(context);

        activity = context;
        startDate = s;
        endDate = e;
        year = c_year;
        month = c_month;
        day = c_day;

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

        // Both dates begin as the wheel's date before the caller's date is applied, so OK with no
        // radio checked reports that initial date for both.
        start = end = picker.getCurrentDate();
        picker.setSelectedDay(day);
        picker.setSelectedMonth(month);
        picker.setSelectedYear(year);

        // Only the start button is handled: checking it saves the wheel's current date as the end
        // date and moves the wheel back to the caller's date.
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
            }
        });

        ok.setOnClickListener(view -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            switch (rgDateChoose.getCheckedRadioButtonId()) {
                case R.id.date_start:
                    start = picker.getCurrentDate();
                    break;
            }

            // SimpleDateFormat pads month and day to two digits, so month 3, day 5 becomes
            // "-03-05" after the year.
            startDate = sdf.format(start);
            endDate = sdf.format(end);

            listener.listener(startDate, endDate);

            dismiss();
        });

        cancel.setOnClickListener(view -> dismiss());
    }

    private void initSetting(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pup_choose_day, null);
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
