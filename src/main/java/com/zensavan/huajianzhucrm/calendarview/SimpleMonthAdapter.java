package com.zensavan.huajianzhucrm.calendarview;

import java.io.Serializable;

/**
 * Month list of the range date picker. Only its day type is used here: DatePickerController
 * reports picked days as CalendarDay values.
 */
public class SimpleMonthAdapter {

    public static class CalendarDay implements Serializable {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
