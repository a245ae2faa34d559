/*
 * Shows a short toast through the application context, so callers need no activity; a null or
 * empty message shows nothing.
 */
package com.zensavan.huajianzhucrm.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;

/** Short toasts on the application context. */
public class ToastUtil {
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
