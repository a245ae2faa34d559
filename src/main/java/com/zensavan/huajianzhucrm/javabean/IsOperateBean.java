/*
 * Carries one Boolean flag read from the JSON key isOperate; its getter passes null through
 * unchanged.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否有操作的权限
 */
public class IsOperateBean implements Serializable {
    @SerializedName("isOperate")
    public Boolean isOperate;

    public Boolean getOperate() {
        return isOperate;
    }
}
