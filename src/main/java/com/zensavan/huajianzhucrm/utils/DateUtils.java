package com.zensavan.huajianzhucrm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts of the clock-in and car-booking screens.
 */
public class DateUtils {

    /**
     * Now as "yyyy-MM-dd HH:mm", the form the clock-in pickers write.
     */
    public static String getDate1() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * A day as "MM-dd" for the booking day row.
     */
    public static String ConverToString2(Date date) {
        return new SimpleDateFormat("MM-dd").format(date);
    }

    /**
     * Whether text, starting with "yyyy-MM-dd" (a time may follow), names today.
     */
    public static boolean IsToday(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date day = format.parse(text);
        return format.format(day).equals(format.format(new Date()));
    }
}
