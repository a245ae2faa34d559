/*
 * Supplies indexed item text and ids, an item count and a maximum length.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

public interface WheelAdapter {

    int getItemsCount();

    int getMaximumLength();

    String getItem(int index);

    String getCurrentId(int index);

}
