/*
 * Gson model of a price lookup response: one result object with a numeric unilPrice, an isBuy flag
 * and a noBuyName string.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnilPrice implements Serializable {
    public static class ResultDTO implements Serializable{
        @SerializedName("unilPrice")
        public Double unilPrice;

        @SerializedName("isBuy")
        public String isBuy;

        @SerializedName("noBuyName")
        public String noBuyName;

        public String getIsBuy() {
            return isBuy==null?"":isBuy;
        }

        /**
         * A null price becomes 0.0 because the int 0 is widened to double, so the result is never
         * null.
         */
        public Double getUnilPrice() {
            return unilPrice==null?0:unilPrice;
        }

        public String getNoBuyName() {
            return noBuyName==null?"":noBuyName;
        }
    }
    @SerializedName("result")
    public ResultDTO result;

}
