/*
 * A vertical list of month grids, built entirely in the constructor: one week-day header, then
 * MONTHS months from the current month on. addMonth lays out each month as rows of seven cells.
 * Days before today are greyed out and get no click listener. A tap on any other day moves the
 * single highlight, held in checkedCell, and passes the date to OnDateSelected.checked. Of the
 * listener's methods, only checked is called here.
 */
package com.zensavan.huajianzhucrm.widget.calendarSelect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Scrolling list of the months from this one on (twelve), each a title over its weeks (Sunday
 * first). Days before today can't be picked; tapping another day marks it and tells
 * OnDateSelected.checked the date as "yyyy-MM-dd".
 */
public class MyCalendarListView1 extends ScrollView {

    /**
     * The number of months listed, counting the current month.
     */
    private static final int MONTHS = 12;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnDateSelected {
        /** One day was picked. */
        void checked(String startDate);

        /** A range was picked. */
        void selected(String startDate, String endDate);

        void hasSelect(boolean isSelect);
    }

    private final LinearLayout content;
    private OnDateSelected onDateSelected;
    /**
     * The one highlighted cell across all months, so choosing a day in any month clears the
     * previous choice.
     */
    private TextView checkedCell;

    public MyCalendarListView1(Context context) {
        this(context, null);
    }

    public MyCalendarListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
        LinearLayout header = row();
        for (String w : WEEK) {
            TextView tv = cell();
            tv.setText(w);
            tv.setTextColor(Color.parseColor("#999AA8"));
            header.addView(tv);
        }
        content.addView(header);
        // today is compared with each day through key, so only the calendar date matters, not the
        // time of day.
        Calendar today = Calendar.getInstance();
        int todayKey = key(today);
        Calendar month = Calendar.getInstance();
        // clear and then set to day 1 leaves a clean first-of-month date, so later adds move whole
        // months.
        month.clear();
        month.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        for (int m = 0; m < MONTHS; m++) {
            // Each month gets its own clone, because addMonth advances its Calendar day by day
            // into the next month.
            addMonth((Calendar) month.clone(), todayKey);
            month.add(Calendar.MONTH, 1);
        }
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private void addMonth(Calendar day, int todayKey) {
        TextView title = new TextView(getContext());
        title.setText(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#191636"));
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        content.addView(title);
        int month = day.get(Calendar.MONTH);
        LinearLayout week = row();
        // Adds a blank cell for each weekday before the 1st: a month starting on Wednesday
        // (DAY_OF_WEEK 4) gets 4 − 1 = 3 blanks.
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            week.addView(cell());
        }
        // Advances one day at a time until the Calendar rolls into the next month.
        while (day.get(Calendar.MONTH) == month) {
            final TextView tv = cell();
            tv.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // Locale.ROOT keeps ASCII digits and the fixed width, for example "2024-03-05".
            final String date = String.format(Locale.ROOT, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            // Today itself stays selectable; only earlier dates are greyed.
            if (key(day) < todayKey) {
                tv.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                tv.setTextColor(Color.parseColor("#191636"));
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restores the previous cell to the normal look before highlighting the
                        // new one.
                        if (checkedCell != null) {
                            checkedCell.setBackgroundColor(Color.TRANSPARENT);
                            checkedCell.setTextColor(Color.parseColor("#191636"));
                        }
                        checkedCell = tv;
                        tv.setBackgroundColor(Color.parseColor("#3C71FF"));
                        tv.setTextColor(Color.WHITE);
                        if (onDateSelected != null) {
                            onDateSelected.checked(date);
                        }
                    }
                });
            }
            week.addView(tv);
            // Saturday ends a week row, and the next day starts a fresh one.
            if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                content.addView(week);
                week = row();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Pads a partly filled last week with blanks to seven cells, so its days line up with the
        // columns above. A month ending on Saturday leaves an empty row, which is not added.
        if (week.getChildCount() > 0) {
            while (week.getChildCount() < 7) {
                week.addView(cell());
            }
            content.addView(week);
        }
    }

    /**
     * Packs a date into yyyymmdd, for example 2024-03-05 → 20240305. Month × 100 and day both stay
     * below the next place, so comparing keys as integers orders the dates.
     */
    private static int key(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView cell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
