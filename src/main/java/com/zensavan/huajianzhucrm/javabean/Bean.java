package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One percentage step (BaseDataUtil.getList("百分比")); number is the percent without the sign.
 */
public class Bean implements Serializable {
    private int number;

    public Bean(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
