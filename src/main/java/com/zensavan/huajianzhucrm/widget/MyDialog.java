package com.zensavan.huajianzhucrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** A dialog showing a layout at the given gravity; cancelOutside lets a touch outside close it. */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int layout, int gravity, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCanceledOnTouchOutside(cancelOutside);
    }
}
