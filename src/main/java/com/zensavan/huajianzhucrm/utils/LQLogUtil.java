package com.zensavan.huajianzhucrm.utils;

import android.util.Log;

/**
 * Log of the pay result screen.
 */
public class LQLogUtil {
    private static final String TAG = "LQLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
