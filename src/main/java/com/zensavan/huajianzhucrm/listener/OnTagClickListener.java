package com.zensavan.huajianzhucrm.listener;

import android.view.View;

import com.zensavan.huajianzhucrm.widget.FlowTagLayout;

/**
 * Click on a tag of a FlowTagLayout.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
