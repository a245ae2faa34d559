/*
 * Maps a Gson response whose "result" object carries four Integer counters. The getters return the
 * parsed wrapper as is, so any counter missing from the JSON comes back as null rather than 0.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuickNavigationBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("invalidCount")
        public Integer invalidCount;
        @SerializedName("lossOrderCount")
        public Integer lossOrderCount;
        @SerializedName("newCustomersCount")
        public Integer newCustomersCount;
        @SerializedName("untreatedCount")
        public Integer untreatedCount;

        /**
         * No null default here: check for null before unboxing.
         */
        public Integer getUntreatedCount() {
            return untreatedCount ;
        }

        public Integer getLossOrderCount() {
            return lossOrderCount ;
        }

        public Integer getNewCustomersCount() {
            return newCustomersCount ;
        }

        public Integer getInvalidCount() {
            return invalidCount ;
        }
    }
}
