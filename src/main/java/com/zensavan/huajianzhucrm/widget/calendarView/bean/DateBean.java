package com.zensavan.huajianzhucrm.widget.calendarView.bean;

/**
 * One day cell of CalendarView: its date and whether it belongs to the month shown.
 */
public class DateBean {

    /** Day of the month before the one shown. */
    public static final int TYPE_LAST_MONTH = 0;
    /** Day of the month shown. */
    public static final int TYPE_THIS_MONTH = 1;
    /** Day of the month after the one shown. */
    public static final int TYPE_NEXT_MONTH = 2;

    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    /** {year, month 1-12, day}. */
    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
