/*
 * Holds the single "success" flag of a JSON reply; getSuccess() returns null, not false, when the
 * key is missing.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuccessBean implements Serializable {

    @SerializedName("success")
    public Boolean success;


    public Boolean getSuccess() {
        return success;
    }

}
