/*
 * Null-safe emptiness check: a null list or one with size zero counts as empty.
 */
package com.zensavan.huajianzhucrm.download.util;

import java.util.List;

public class ListUtils {

    public static final boolean isEmpty(List list) {
        return list == null || list.size() <= 0;
    }
}
