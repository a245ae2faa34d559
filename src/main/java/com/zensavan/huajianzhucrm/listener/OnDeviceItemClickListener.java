package com.zensavan.huajianzhucrm.listener;

import android.view.View;

/**
 * Click on an item of a list, told by its position and the value the item stands for (a code,
 * a name, a serial number...).
 */
public interface OnDeviceItemClickListener {
    void onClickItem(View v, int position, String result);
}
