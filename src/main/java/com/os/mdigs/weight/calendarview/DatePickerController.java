/*
 * Callbacks for a calendar picker. They report one selected day, a list of days for a range, or a
 * FailEven reason.
 */
package com.os.mdigs.weight.calendarview;

import java.util.List;

public interface DatePickerController {

    enum FailEven {
        CONTAIN_NO_SELECTED,
        CONTAIN_INVALID,
        NO_REACH_LEAST_DAYS,
        NO_REACH_MOST_DAYS,
        END_MT_START
    }

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> days);

    void alertSelectedFail(FailEven failEven);
}
