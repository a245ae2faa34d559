package com.zensavan.huajianzhucrm.widget.appupdate.utils;

import android.util.Log;

/**
 * Log of the app-update code.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
