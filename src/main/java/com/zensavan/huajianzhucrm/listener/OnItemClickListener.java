package com.zensavan.huajianzhucrm.listener;

import android.view.View;

/**
 * Click on an item of a list or grid, told by its position.
 */
public interface OnItemClickListener {
    void onClickItem(View v, int position);
}
