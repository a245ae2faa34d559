package com.zensavan.huajianzhucrm.javabean;

/**
 * A marked day of CustomCalendar1: the day of the month, how many tasks it has and how many are
 * finished.
 */
public class DayFinish {
    public int day;
    public int all;
    public int finish;

    public DayFinish(int day, int all, int finish) {
        this.day = day;
        this.all = all;
        this.finish = finish;
    }
}
