/*
 * Holds the parsed response for a single visit record, with the record nested under the
 * "visitRecords" key. Gson fills the public fields from the JSON keys named in each
 * @SerializedName. Callers read values through the getters, which turn a missing or null string
 * into an empty string, so text can be shown or compared without null checks. The Integer fields
 * are returned as parsed and can be null. Both classes implement Serializable, so the whole object
 * can go through Java serialization together.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitRecordsDetailBean implements Serializable {

    /**
     * Null when the response has no "visitRecords" key or it is JSON null. There is no getter, so
     * callers read this field directly and must check it before use.
     */
    @SerializedName("visitRecords")
    public VisitRecordsDTO visitRecords;

    /**
     * Being static, it can be created and deserialized without an enclosing
     * VisitRecordsDetailBean. Each field name matches its JSON key.
     */
    public static class VisitRecordsDTO implements Serializable {
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("realVisitDate")
        public String realVisitDate;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("saleRemarks")
        public String saleRemarks;
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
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

        public String getSaleRemarks() {
            return saleRemarks == null ? "" : saleRemarks;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        /**
         * Unlike the String getters, pageNo, pageSize and status are passed through unchanged. A
         * missing key therefore yields null, and unboxing that result to int throws
         * NullPointerException.
         */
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
