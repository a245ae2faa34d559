package com.zensavan.huajianzhucrm.javabean;

import java.io.Serializable;

/**
 * One title tab: its name, the code it stands for (e.g. an activity type) and a count badge ("" for
 * none).
 */
public class OrderTitleBean implements Serializable {
    private String name;
    private String code;
    private String number;

    public OrderTitleBean(String name, String code, String number) {
        this.name = name;
        this.code = code;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }
}
