package com.zensavan.huajianzhucrm.utils;

/**
 * Count-down texts of the backlog.
 */
public class TimeTools {

    /**
     * A span in milliseconds as "HH小时mm分ss秒"; hours run past 24 ("30小时05分00秒").
     */
    public static String getCountTimeByLong(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return String.format("%02d小时%02d分%02d秒", hours, minutes, seconds % 60);
    }
}
