/*
 * Maps a Gson "result" array of entries, each pairing a type string with the Integer
 * notVisitRecordsNum; the list itself has no null-safe getter.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("notVisitRecordsNum")
        public Integer notVisitRecordsNum;

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Returns null when the key was absent.
         */
        public Integer getNotVisitRecordsNum() {
            return notVisitRecordsNum;
        }
    }
}
