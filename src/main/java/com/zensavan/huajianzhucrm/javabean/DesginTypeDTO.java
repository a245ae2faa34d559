/*
 * Wraps a single desginType value from JSON, and its getter returns an empty string instead of
 * null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DesginTypeDTO implements Serializable {

    @SerializedName("desginType")
    public String desginType;

    public String getDesginType() {
        return desginType==null?"":desginType;
    }
}
