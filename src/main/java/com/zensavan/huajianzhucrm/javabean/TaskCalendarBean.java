/*
 * Binds the JSON "duties" array to a public list, which stays null when that key is absent.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 日历类
 */
public class TaskCalendarBean implements Serializable {

    @SerializedName("duties")
    public List<DutiesDTO> duties;
}
