/*
 * Gson reads a JSON object with a visitRecordsList array into this bean, one VisitRecordsListDTO
 * per visit record, and each @SerializedName fixes the JSON key, so renaming a Java field leaves
 * the key unchanged. The String getters turn a missing or null value into an empty string, while
 * the Integer getters pass null through. Both classes implement Serializable, so the whole tree
 * can be written with Java serialization at once.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerVisitListBean implements Serializable {

    /**
     * Stays null when the JSON has no visitRecordsList key, and there is no getter to substitute
     * an empty list, so callers must check before iterating.
     */
    @SerializedName("visitRecordsList")
    public List<VisitRecordsListDTO> visitRecordsList;

    public static class VisitRecordsListDTO implements Serializable {

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("type")
        public String type;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        /**
         * pageNo, pageSize and status are boxed, so an absent key leaves null, and unboxing
         * getPageNo() into an int then throws NullPointerException.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("status")
        public Integer status;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("realVisitDate")
        public String realVisitDate;

        /**
         * Every String getter in this class follows this pattern, so a record with no activityId
         * key gives "" rather than null.
         */
        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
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

        public String getRealAddress() {
            return realAddress == null ? "" : realAddress;
        }

        public String getRealVisitDate() {
            return realVisitDate == null ? "" : realVisitDate;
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
