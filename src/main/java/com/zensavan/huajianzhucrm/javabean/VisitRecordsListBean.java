/*
 * Holds a parsed page of visit records. Gson maps "visitRecordsList" to a list of entries and
 * "visitRecordsNum" to a count that arrives as a string. Each entry carries the same keys as the
 * single-record detail bean, apart from saleRemarks. Getters replace null with defaults, so an
 * absent list reads as empty and an absent count reads as "0". The Integer fields stay nullable.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitRecordsListBean implements Serializable {

    @SerializedName("visitRecordsList")
    public List<VisitRecordsListDTO> visitRecordsList;
    @SerializedName("visitRecordsNum")
    public String visitRecordsNum;

    /**
     * The count stays a string, and the fallback is "0" rather than "". A reply without the key
     * therefore shows 0, and Integer.parseInt on the result succeeds where an empty string would
     * throw NumberFormatException.
     */
    public String getVisitRecordsNum() {
        return visitRecordsNum == null ? "0" : visitRecordsNum;
    }

    /**
     * When the field is null, a new empty ArrayList is returned on every call and is not stored,
     * so items added to that result are lost. A non-null list is returned by reference, so changes
     * made to it change this bean.
     */
    public List<VisitRecordsListDTO> getVisitRecordsList() {
        return visitRecordsList == null ? new ArrayList<>() : visitRecordsList;
    }

    /**
     * One row of the list. Every String getter below maps null to "", so a missing key and an
     * empty value both read as "".
     */
    public static class VisitRecordsListDTO implements Serializable {
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("id")
        public String id;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;

        @SerializedName("img")
        public String img;
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realVisitDate")
        public String realVisitDate;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("detailAddress")
        public String detailAddress;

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

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        /**
         * pageNo, pageSize and status have no default and return null when the key is missing.
         * Check them before unboxing.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
        }

        public String getPlanVisitDate() {
            return planVisitDate == null ? "" : planVisitDate;
        }

        public String getRealVisitDate() {
            return realVisitDate == null ? "" : realVisitDate;
        }

        public String getRealAddress() {
            return realAddress == null ? "" : realAddress;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }
    }
}
