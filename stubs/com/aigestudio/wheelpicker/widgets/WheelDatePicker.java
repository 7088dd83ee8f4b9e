/*
 * Stand-in for AigeStudio's WheelDatePicker (com.aigestudio:wheelpicker), which is not served here.
 * Written for this project from its callers: three wheels, year, month and day, whose day wheel follows
 * the month's length; the getters read the date the wheels stand on.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    private static final int FIRST_YEAR = 2000;
    private static final int LAST_YEAR = 2050;
    private final WheelPicker years;
    private final WheelPicker months;
    private final WheelPicker days;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        years = wheel(context, FIRST_YEAR, LAST_YEAR);
        months = wheel(context, 1, 12);
        days = wheel(context, 1, 31);
        Calendar today = Calendar.getInstance();
        setSelectedYear(today.get(Calendar.YEAR));
        setSelectedMonth(today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
        WheelPicker.OnItemSelectedListener follow = (picker, data, position) -> fitDays();
        years.setOnItemSelectedListener(follow);
        months.setOnItemSelectedListener(follow);
    }

    private WheelPicker wheel(Context context, int from, int to) {
        WheelPicker wheel = new WheelPicker(context);
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        wheel.setData(items);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int day = getCurrentDay();
        List<Integer> items = new ArrayList<>();
        for (int i = 1; i <= c.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            items.add(i);
        }
        days.setData(items);
        days.setSelectedItemPosition(Math.min(day, items.size()) - 1);
    }

    public void setSelectedYear(int year) {
        years.setSelectedItemPosition(year - FIRST_YEAR);
        fitDays();
    }

    public void setSelectedMonth(int month) {
        months.setSelectedItemPosition(month - 1);
        fitDays();
    }

    public void setSelectedDay(int day) {
        days.setSelectedItemPosition(day - 1);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public int getCurrentYear() {
        return FIRST_YEAR + years.getCurrentItemPosition();
    }

    public int getCurrentMonth() {
        return months.getCurrentItemPosition() + 1;
    }

    public int getCurrentDay() {
        return days.getCurrentItemPosition() + 1;
    }

    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
        return c.getTime();
    }

    public void setCyclic(boolean cyclic) {
        years.setCyclic(cyclic);
        months.setCyclic(cyclic);
        days.setCyclic(cyclic);
    }

    public void setIndicator(boolean indicator) {
        years.setIndicator(indicator);
        months.setIndicator(indicator);
        days.setIndicator(indicator);
    }

    public void setIndicatorColor(int color) {
        years.setIndicatorColor(color);
        months.setIndicatorColor(color);
        days.setIndicatorColor(color);
    }

    public void setIndicatorSize(int size) {
        years.setIndicatorSize(size);
        months.setIndicatorSize(size);
        days.setIndicatorSize(size);
    }

    public void setItemSpace(int space) {
        years.setItemSpace(space);
        months.setItemSpace(space);
        days.setItemSpace(space);
    }

    /**
     * This stub ignores the setting and leaves the wheels as they are, unlike the library's
     * WheelDatePicker, which passes it on to its year, month and day wheels.
     */
    public void setAtmospheric(boolean atmospheric) {
    }

    /**
     * This stub also ignores the curved setting, unlike the library's picker, which passes it to
     * all three wheels so that they are drawn curved.
     */
    public void setCurved(boolean curved) {
    }

    public void setItemTextSize(int size) {
        years.setItemTextSize(size);
        months.setItemTextSize(size);
        days.setItemTextSize(size);
    }

    public void setSelectedItemTextColor(int color) {
        years.setSelectedItemTextColor(color);
        months.setSelectedItemTextColor(color);
        days.setSelectedItemTextColor(color);
    }
}
