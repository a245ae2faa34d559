package com.zensavan.huajianzhucrm.utils;

import android.util.Log;

/** App log under one tag; iFull writes long texts in pieces Logcat does not cut. */
public class LogUtils {
    private static final String TAG = "huajianzhucrm";
    private static final int MAX = 3000;

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void iFull(String msg) {
        String s = String.valueOf(msg);
        for (int i = 0; i < s.length(); i += MAX) {
            Log.i(TAG, s.substring(i, Math.min(s.length(), i + MAX)));
        }
    }
}
