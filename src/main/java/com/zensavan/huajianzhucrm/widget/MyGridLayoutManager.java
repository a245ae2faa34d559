/*
 * A GridLayoutManager with spanCount columns that adds nothing to its superclass.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical grid of the picture lists.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
