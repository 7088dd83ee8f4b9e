package com.os.mdigs.weight.calendarview;

import java.io.Serializable;

/**
 * The month calendar's adapter; DatePickerController reports its days as CalendarDay.
 */
public class SimpleMonthAdapter {

    /** One day of the calendar. */
    public static class CalendarDay implements Serializable {
        /**
         * Serializable, so a day can travel in an Intent or Bundle. The fields are public and
         * changeable.
         */
        public int year;
        public int month;
        public int day;

        /**
         * Values are stored as given, with no range check.
         */
        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
