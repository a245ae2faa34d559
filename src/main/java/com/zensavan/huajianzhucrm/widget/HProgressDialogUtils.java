/*
 * Keeps at most one horizontal progress dialog open through a shared static reference.
 * showHorizontalProgressDialog closes any earlier dialog before opening a new one. setProgress and
 * cancel do nothing when no dialog is open.
 */
package com.zensavan.huajianzhucrm.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** One horizontal progress dialog at a time (the app update download). */
public class HProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Context context, String msg, boolean cancelable) {
        // Closes the previous dialog first, so a second call never leaves an older dialog on
        // screen that nothing can reach.
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With a maximum of 100, setProgress expects a percentage, such as 45 for 45%.
        sDialog.setMax(100);
        sDialog.setMessage(msg);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
