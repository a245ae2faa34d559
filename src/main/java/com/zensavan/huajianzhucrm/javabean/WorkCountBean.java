/*
 * Holds four work counters that Gson parses from the object under the "list" key. Each counter
 * reads as 0 when its key is missing or null, so the counts can be shown or added without null
 * checks.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkCountBean implements Serializable {

    /**
     * Null when the response has no "list" object, since only the counters inside it get a
     * default. A caller must check this field before reading them.
     */
    @SerializedName("list")
    public ListDTO list;

    public class ListDTO implements Serializable {
        @SerializedName("timeoutsCount")
        public Integer timeoutsCount;
        @SerializedName("urgentCount")
        public Integer urgentCount;
        @SerializedName("needDealtCount")
        public Integer needDealtCount;
        @SerializedName("completedCount")
        public Integer completedCount;

        public Integer getTimeoutsCount() {
            return timeoutsCount == null ? 0 : timeoutsCount;
        }

        public Integer getUrgentCount() {
            return urgentCount == null ? 0 : urgentCount;
        }

        public Integer getNeedDealtCount() {
            return needDealtCount == null ? 0 : needDealtCount;
        }

        public Integer getCompletedCount() {
            return completedCount == null ? 0 : completedCount;
        }
    }
}
