package com.zensavan.huajianzhucrm.ui.activity.setthedate;

import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts of the month filters and the workbench: dateStr16 a day ("2023-03-07"), dateStr17 a
 * month ("2023-03", and back from "2023-3" or "2023-03"), dateStr9 the month label ("2023年03月"),
 * getCurrentTime this month as sent to the server ("2023-03").
 */
public class DateUtil {

    public static String dateStr16(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String dateStr17(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * Start of the month named by text. Before a start month is picked the text is empty; the
     * range then starts at this month.
     */
    public static Date dateStr17(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM").parse(text);
        } catch (ParseException e) {
            return dateStr17(dateStr17(new Date()));
        }
    }

    public static String dateStr9(Date date) {
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }

    public static String getCurrentTime() {
        return dateStr17(new Date(System.currentTimeMillis()));
    }

    /**
     * Turns a DatePicker into a month picker: the day column is hidden unless showDay is true.
     */
    public static void hide(DatePicker picker, boolean showDay) {
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = dayId == 0 ? null : picker.findViewById(dayId);
        if (day != null) {
            day.setVisibility(showDay ? View.VISIBLE : View.GONE);
        }
    }
}
