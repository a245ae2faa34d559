/*
 * Wraps a single CustomerDTO under the "customer" key, with every field typed as String, including
 * the paging and updateBy values. Gson reads and writes these as JSON strings, and each getter
 * turns null into an empty string.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerEntity implements Serializable {

    @SerializedName("customer")
    public CustomerDTO customer;

    public static class CustomerDTO implements Serializable {

        @SerializedName("customerId")
        public String customerId;
        @SerializedName("isInteract")
        public String isInteract;
        /**
         * pageNo and pageSize are Strings here but Integers in the other customer beans, so a
         * value copied across needs Integer.parseInt or String.valueOf.
         */
        @SerializedName("pageNo")
        public String pageNo;
        @SerializedName("pageSize")
        public String pageSize;
        @SerializedName("status")
        public String status;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public String updateDate;

        /**
         * A DTO with no id gives "" here, so a caller testing the getter's result for null never
         * sees the missing case and should test isEmpty() instead.
         */
        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getIsInteract() {
            return isInteract == null ? "" : isInteract;
        }

        public String getPageNo() {
            return pageNo == null ? "" : pageNo;
        }

        public String getPageSize() {
            return pageSize == null ? "" : pageSize;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

    }
}
