/*
 * Shows one month as a 6 × 7 grid under a week-day header; the month is held as the single counter
 * currentMonth. The setters return this for chaining and only store values. init builds the cells
 * and draws the first month, and showMonth does nothing until init has run. lastMonth, nextMonth
 * and toSpecifyDate move currentMonth within startMonth..endMonth and redraw. Tapping a day stores
 * it as singleDate, redraws the grid and passes a DateBean to the listener.
 */
package com.zensavan.huajianzhucrm.widget.calendarView.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.zensavan.huajianzhucrm.widget.calendarView.listener.OnPagerChangeListener;
import com.zensavan.huajianzhucrm.widget.calendarView.listener.OnSingleChooseListener;
import com.zensavan.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

import java.util.Calendar;

/**
 * Month calendar: a row of week days (Sunday first) over six weeks of day cells, the days of the
 * neighbouring months filling the first and last week. Set up with the setters and init();
 * lastMonth/nextMonth/toSpecifyDate page between the start and end months (telling the
 * OnPagerChangeListener), and a tap on a day that is not disabled picks it (telling the
 * OnSingleChooseListener). Dates are written "2016.1" (month) and "2016.1.1" (day).
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The defaults 0 and Integer.MAX_VALUE leave paging unbounded until setStartEndDate is called.
     */
    private int startMonth = 0;
    private int endMonth = Integer.MAX_VALUE;
    /**
     * Days before disableStart or after disableEnd are greyed and cannot be tapped; either bound
     * may be null.
     */
    private int[] disableStart;
    private int[] disableEnd;
    /** Months counted as year * 12 + month - 1. */
    private int currentMonth;
    private int[] singleDate;
    /**
     * 42 cells, six weeks of seven days, always cover a month: at most 6 leading days plus 31 days
     * is 37.
     */
    private final TextView[] cells = new TextView[42];
    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int[] today = CalendarUtil.getCurrentDate();
        // Starts on the current month; setInitDate can move it before init.
        currentMonth = monthIndex(today[0], today[1]);
    }

    /**
     * Each date needs at least a year and a month, for example "2016.1".
     */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        int[] start = parse(startDate);
        int[] end = parse(endDate);
        startMonth = monthIndex(start[0], start[1]);
        endMonth = monthIndex(end[0], end[1]);
        return this;
    }

    /**
     * compare reads three fields, so these dates need a day as well, for example "2016.1.1".
     */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = parse(startDate);
        disableEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String initDate) {
        int[] date = parse(initDate);
        currentMonth = monthIndex(date[0], date[1]);
        return this;
    }

    public CalendarView setSingleDate(String singleDate) {
        this.singleDate = parse(singleDate);
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener onSingleChooseListener) {
        this.onSingleChooseListener = onSingleChooseListener;
    }

    /** Builds the grid and shows the initial month. */
    public void init() {
        removeAllViews();
        LinearLayout header = row();
        for (String w : WEEK) {
            TextView tv = cell();
            tv.setText(w);
            tv.setTextColor(Color.parseColor("#999AA8"));
            header.addView(tv);
        }
        addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                TextView tv = cell();
                cells[r * 7 + c] = tv;
                week.addView(tv);
            }
            addView(week);
        }
        showMonth();
    }

    public void lastMonth() {
        // Both bounds are inclusive: paging stops once currentMonth reaches startMonth or
        // endMonth.
        if (currentMonth > startMonth) {
            currentMonth--;
            pageChanged();
        }
    }

    public void nextMonth() {
        if (currentMonth < endMonth) {
            currentMonth++;
            pageChanged();
        }
    }

    /** Shows the month of the date and picks the date; false when the month is out of range. */
    public boolean toSpecifyDate(int year, int month, int day) {
        // month is 1 to 12. The checks below compare whole months, so the day is not checked
        // against the disabled range.
        int target = monthIndex(year, month);
        if (target < startMonth || target > endMonth) {
            return false;
        }
        singleDate = new int[]{year, month, day};
        // Only a change of month notifies the pager listener; within the same month, the grid is
        // just redrawn to move the highlight.
        if (target != currentMonth) {
            currentMonth = target;
            pageChanged();
        } else {
            showMonth();
        }
        return true;
    }

    private void pageChanged() {
        showMonth();
        if (onPagerChangeListener != null) {
            // Turns the index back into {year, month 1-12}: 24192 → {2016, 1}.
            onPagerChangeListener.onPagerChanged(new int[]{currentMonth / 12, currentMonth % 12 + 1});
        }
    }

    private void showMonth() {
        // Before init, cells[0] is null, so a setter or toSpecifyDate call only stores its value.
        if (cells[0] == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // The month field is 0-based here, which is why the index is not shifted by one.
        cal.set(currentMonth / 12, currentMonth % 12, 1);
        // back to the Sunday that starts the first week
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (final TextView tv : cells) {
            final int[] solar = {cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)};
            int index = monthIndex(solar[0], solar[1]);
            // The cell's type comes from comparing whole months, so the leading and trailing cells
            // are marked as the previous and next month.
            final int type = index < currentMonth ? DateBean.TYPE_LAST_MONTH
                    : index > currentMonth ? DateBean.TYPE_NEXT_MONTH : DateBean.TYPE_THIS_MONTH;
            boolean disabled = (disableStart != null && compare(solar, disableStart) < 0)
                    || (disableEnd != null && compare(solar, disableEnd) > 0);
            boolean picked = singleDate != null && compare(solar, singleDate) == 0;
            tv.setText(String.valueOf(solar[2]));
            // The picked day is highlighted even in a neighbouring month or a disabled range.
            // Other days outside the month, and disabled days, are greyed.
            tv.setTextColor(picked ? Color.WHITE
                    : disabled || type != DateBean.TYPE_THIS_MONTH ? Color.parseColor("#CCCCCC") : Color.parseColor("#191636"));
            tv.setBackgroundColor(picked ? Color.parseColor("#3C71FF") : Color.TRANSPARENT);
            // Each redraw attaches a new listener that captures this cell's date and type, so the
            // cells stay correct after paging.
            tv.setOnClickListener(disabled ? null : new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the date and redrawing the whole grid moves the highlight. The
                    // listener is told after the grid shows the new choice.
                    singleDate = solar;
                    showMonth();
                    if (onSingleChooseListener != null) {
                        onSingleChooseListener.onSingleChoose(v, new DateBean(solar, type));
                    }
                }
            });
            // Needed because setting a null listener does not make a view non-clickable, while
            // setting a listener makes it clickable.
            tv.setClickable(!disabled);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private static int monthIndex(int year, int month) {
        // Counts months in one sequence so that paging is a plain ±1: 2016, month 1 → 2016 × 12 +
        // 0 = 24192.
        return year * 12 + month - 1;
    }

    private static int[] parse(String date) {
        // Splits on dots: "2016.1.1" → {2016, 1, 1}. A part that is not a number makes
        // Integer.parseInt throw.
        String[] parts = date.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    /** Compares two {year, month, day} dates. */
    private static int compare(int[] a, int[] b) {
        // Compares year, then month, then day, and returns -1, 0 or 1. Both arrays need at least
        // three elements.
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
