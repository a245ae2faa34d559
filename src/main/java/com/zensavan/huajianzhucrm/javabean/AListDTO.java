package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One work step of a payment entry (ScheduleListBean ocList.aList): its name and whether it is done ("true").
 */
public class AListDTO implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
