/*
 * Callback contract for a date picker, fired for a single chosen day, for a chosen range of days,
 * or for a selection rejected with a FailEven reason.
 */
package com.zensavan.huajianzhucrm.calendarview;

import java.util.List;

public interface DatePickerController {

    /**
     *  日期选中回调
     * @param date
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay date);


    /**
     *  日期区间选中回调
     * @param dates
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> dates);


    void alertSelectedFail(FailEven even);


    /**
     * Reasons handed to alertSelectedFail when a selection is refused.
     */
    enum FailEven{
        CONTAIN_NO_SELECTED,    //包含未选中日期
        CONTAIN_INVALID,    //包含无效日期
        NO_REACH_LEAST_DAYS,    //没有达到最小天数
        NO_REACH_MOST_DAYS, //  没有达到最大天数

        END_MT_START   //  结束在开始之前
    }
}
