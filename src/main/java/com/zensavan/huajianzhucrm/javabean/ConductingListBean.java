/*
 * Receives a JSON object whose visitRecordsList array Gson turns into VisitRecordsListDTO
 * elements, each field matched by its @SerializedName key. Every String getter swaps null for an
 * empty string, while the Integer getters pass null through unchanged.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConductingListBean implements Serializable {

    /**
     * Read directly because the outer class has no getter for it. It stays null when the key is
     * absent from the JSON, so check it before iterating.
     */
    @SerializedName("visitRecordsList")
        public List<VisitRecordsListDTO> visitRecordsList;

    public static class VisitRecordsListDTO implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("remarks")
        public String remarks;
        /**
         * Unlike the String fields, status, pageNo and pageSize come back from their getters as
         * Integer values that may be null. Unboxing one into an int throws NullPointerException
         * when its key was missing.
         */
        @SerializedName("status")
        public Integer status;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("type")
        public String type;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("detailAddress")
        public String detailAddress;

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanVisitDate() {
            return planVisitDate == null ? "" : planVisitDate;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }
}
