/*
 * Gson model of a result object carrying two counts, comeVisitNotNum and visitNotNum.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitAndComeVisitNumBean implements Serializable {
    public static class ResultDTO implements Serializable{
        /**
         * comeVisitNotNum : 0
         * visitNotNum : 5
         */
        @SerializedName("comeVisitNotNum")
        public Integer comeVisitNotNum;
        @SerializedName("visitNotNum")
        public Integer visitNotNum;

        /**
         * Both getters return the raw Integer, so a missing count is null rather than 0, and
         * unboxing it throws NullPointerException.
         */
        public Integer getComeVisitNotNum() {
            return comeVisitNotNum;
        }

        public Integer getVisitNotNum() {
            return visitNotNum;
        }
    }
    /**
     * result : {"comeVisitNotNum":0,"visitNotNum":5}
     */
    @SerializedName("result")
    public ResultDTO result;



}
