/*
 * Gson model of a reply whose result object carries a success flag, a message, a bindId and a
 * middleNumber, all read as strings.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrgeImmediatelyBean implements Serializable {

    /**
     * result : {"success":true,"msg":"绑定成功！","bindId":"...","middleNumber":"..."}
     */

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Getters return empty strings for missing keys. success stays textual, so a JSON true arrives
     * as "true" and must be compared as a string; nothing here parses it as a boolean.
     */
    public static class ResultDTO implements Serializable {
        /**
         * success : true
         * msg : 绑定成功！
         */

        @SerializedName("success")
        public String success;
        @SerializedName("msg")
        public String msg;
        @SerializedName("bindId")
        public String bindId;
        @SerializedName("middleNumber")
        public String middleNumber;

        public String getMiddleNumber() {
            return middleNumber==null?"":middleNumber;
        }

        public String getMsg() {
            return msg==null?"":msg;
        }

        public String getSuccess() {
            return success==null?"":success;
        }

        public String getBindId() {
            return bindId==null?"":bindId;
        }
    }
}
