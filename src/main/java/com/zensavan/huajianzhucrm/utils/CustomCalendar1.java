/*
 * Draws a month grid on a Canvas and maps taps back onto the same grid. The month Calendar, pinned
 * to the first day, is the state every step reads: firstColumn and rows derive the layout from it,
 * and onMeasure sizes the view from rows. onDraw and onTouchEvent use the same cell width (a
 * seventh of the view width) and row height, so drawing and hit-testing agree. The static monthStr
 * is shared by every instance and is rewritten by each constructor and each month change.
 */
package com.zensavan.huajianzhucrm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zensavan.huajianzhucrm.javabean.DayFinish;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month calendar of the workbench. It draws a title row ("‹ 2023年03月 ›"), the week days and the
 * days of the shown month; days with tasks (setRenwu) get a dot, blue when all are finished,
 * orange otherwise. Taps go to the onClickListener: the arrows (the screen then calls
 * monthChange), the title, a week day, a day with its DayFinish (null when it has none).
 * monthStr is the shown month as "yyyy-MM", the form the visit list is asked for.
 */
public class CustomCalendar1 extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public static String monthStr = new SimpleDateFormat("yyyy-MM").format(new Date());

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String monthStr, Date date);

        void onWeekClick(int weekIndex, String weekStr);

        void onDayClick(int day, String dayStr, DayFinish finish);
    }

    /**
     * Kept on day 1 of the shown month (set in the constructor), so DAY_OF_WEEK gives the weekday
     * the month starts on.
     */
    private final Calendar month = Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<DayFinish> renwu = new ArrayList<>();
    private onClickListener listener;
    private final float density;

    public CustomCalendar1(Context context) {
        this(context, null);
    }

    public CustomCalendar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        month.set(Calendar.DAY_OF_MONTH, 1);
        monthStr = format("yyyy-MM");
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the month change months away from the shown one and clears the task marks.
     */
    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        monthStr = format("yyyy-MM");
        renwu.clear();
        // requestLayout is needed because a month change can change the row count and so the
        // height; setRenwu only invalidates because the height stays the same.
        requestLayout();
        invalidate();
    }

    /**
     * Marks the days of the shown month that have tasks.
     */
    public void setRenwu(List<DayFinish> list) {
        renwu.clear();
        renwu.addAll(list);
        invalidate();
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern).format(month.getTime());
    }

    private int firstColumn() {
        // Calendar.SUNDAY is 1, so Sunday maps to column 0, matching WEEK, which starts with 日; a
        // month starting on a Wednesday gives 3.
        return month.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Week rows, rounded up: a month starting in column 3 with 31 days gives (3 + 31 + 6) / 7 = 5
     * rows, and a 28-day February starting on a Sunday gives exactly 4.
     */
    private int rows() {
        return (firstColumn() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private float rowHeight() {
        return 40 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the title row, the week-day row and the week rows, each 40 dp, so the
        // five-row example is 7 × 40 dp; the width is taken from the spec as given.
        setMeasuredDimension(width, (int) (rowHeight() * (2 + rows())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float row = rowHeight();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        paint.setColor(Color.parseColor("#191636"));
        canvas.drawText("‹", cell / 2, row * 0.65f, paint);
        canvas.drawText(format("yyyy年MM月"), getWidth() / 2f, row * 0.65f, paint);
        canvas.drawText("›", getWidth() - cell / 2, row * 0.65f, paint);
        paint.setTextSize(13 * density);
        paint.setColor(Color.parseColor("#999AA8"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, row * 1.65f, paint);
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // index counts cells from the first grid cell, so its column is index % 7 and its row
            // is index / 7, shifted down past the two header rows.
            int index = firstColumn() + day - 1;
            float x = cell * (index % 7) + cell / 2;
            float y = row * (2 + index / 7);
            paint.setColor(Color.parseColor("#191636"));
            canvas.drawText(String.valueOf(day), x, y + row * 0.55f, paint);
            DayFinish finish = finishOf(day);
            if (finish != null) {
                // A day counts as finished when finish reaches all, so a day with 0 of 0 tasks
                // also gets the blue dot.
                paint.setColor(Color.parseColor(finish.finish >= finish.all ? "#006CFF" : "#FF9800"));
                canvas.drawCircle(x, y + row * 0.8f, 3 * density, paint);
            }
        }
    }

    /**
     * Linear search: when several entries share a day the first wins, and a day without an entry
     * gives null.
     */
    private DayFinish finishOf(int day) {
        for (DayFinish finish : renwu) {
            if (finish.day == day) {
                return finish;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN is what lets the view receive the ACTION_UP that the tap is read
        // from.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) {
            return super.onTouchEvent(event);
        }
        float cell = getWidth() / 7f;
        // A touch at the right edge gives x / cell = 7, which is clamped to column 6.
        int column = Math.min(6, (int) (event.getX() / cell));
        int row = (int) (event.getY() / rowHeight());
        if (row == 0) {
            if (column == 0) {
                listener.onLeftRowClick();
            } else if (column == 6) {
                listener.onRightRowClick();
            } else {
                listener.onTitleClick(monthStr, month.getTime());
            }
        } else if (row == 1) {
            listener.onWeekClick(column, WEEK[column]);
        } else {
            // Inverse of the drawing index: row 2, column 3 in a month starting in column 3 gives
            // 0 × 7 + 3 − 3 + 1 = day 1; blank cells before day 1 or after the last day fall
            // outside the range and are ignored.
            int day = (row - 2) * 7 + column - firstColumn() + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                listener.onDayClick(day, format("yyyy-MM-") + String.format("%02d", day), finishOf(day));
            }
        }
        return true;
    }
}
