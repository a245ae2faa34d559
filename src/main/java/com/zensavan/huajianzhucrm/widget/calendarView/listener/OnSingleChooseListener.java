package com.zensavan.huajianzhucrm.widget.calendarView.listener;

import android.view.View;

import com.zensavan.huajianzhucrm.widget.calendarView.bean.DateBean;

/**
 * Told when a day of CalendarView is picked.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
