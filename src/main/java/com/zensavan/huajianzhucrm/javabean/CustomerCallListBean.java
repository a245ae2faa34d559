/*
 * Maps a JSON response whose "result" key is an array of call entries, each parsed by Gson into a
 * ResultDTO. The String getters on an entry replace null with an empty string. The list itself has
 * no getter and is null when the key is missing.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerCallListBean implements Serializable {

    /**
     * Null, not empty, when the response lacks "result", so check it before iterating.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        /**
         * count and startIndex are Strings while number, pageNo and pageSize are Integers; a JSON
         * value Gson cannot read into its field's Java type makes parsing fail.
         */
        @SerializedName("count")
        public String count;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("date")
        public String date;
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("isUrgent")
        public String isUrgent;
        @SerializedName("number")
        public Integer number;
        @SerializedName("operateBy")
        public String operateBy;
        @SerializedName("operateDate")
        public String operateDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("startIndex")
        public String startIndex;
        @SerializedName("status")
        public String status;

        public String getCount() {
            return count == null ? "" : count;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getIsUrgent() {
            return isUrgent == null ? "" : isUrgent;
        }

        /**
         * The only numeric getter here that applies a default: a missing number reads as 0, so
         * callers cannot tell absent from zero.
         */
        public Integer getNumber() {
            return number == null ? 0 : number;
        }

        public String getOperateDate() {
            return operateDate == null ? "" : operateDate;
        }

        /**
         * Returns the raw wrapper, which is null when the key is absent, so unboxing it into an
         * int throws NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public String getOperateBy() {
            return operateBy == null ? "" : operateBy;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStartIndex() {
            return startIndex == null ? "" : startIndex;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }
    }
}
