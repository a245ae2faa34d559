package com.zensavan.huajianzhucrm.widget.calendarView.listener;

/**
 * Told when CalendarView shows another month.
 */
public interface OnPagerChangeListener {
    /** date is {year, month 1-12}. */
    void onPagerChanged(int[] date);
}
