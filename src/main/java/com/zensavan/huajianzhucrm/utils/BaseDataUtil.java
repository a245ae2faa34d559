package com.zensavan.huajianzhucrm.utils;

import com.zensavan.huajianzhucrm.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed choice lists of the forms. "百分比" is the design progress in steps of ten, 10 to 100.
 */
public class BaseDataUtil {

    public static List<Bean> getList(String type) {
        List<Bean> list = new ArrayList<>();
        if ("百分比".equals(type)) {
            for (int i = 10; i <= 100; i += 10) {
                list.add(new Bean(i));
            }
        }
        return list;
    }
}
