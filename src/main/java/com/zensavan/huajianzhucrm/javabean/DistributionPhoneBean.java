/*
 * Gson reads a result object with msg, success and middleNumber as strings; there are no getters,
 * so a caller testing success must compare text and handle null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistributionPhoneBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("msg")
        public String msg;
        @SerializedName("success")
        public String success;
        @SerializedName("middleNumber")
        public String middleNumber;
    }
}
