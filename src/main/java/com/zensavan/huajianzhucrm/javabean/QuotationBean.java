/*
 * Maps a Gson response holding one "customerQuotation" object with three Double amounts, creator
 * and updater ids, dates and text fields. The string getters turn a missing value into an empty
 * string, while the Double and Integer getters pass the parsed wrapper through, so those can be
 * null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuotationBean implements Serializable {

    @SerializedName("customerQuotation")
    public CustomerQuotationDTO customerQuotation;

    public static class CustomerQuotationDTO implements Serializable {

        /**
         * Double wrappers, not primitives, so a key absent from the JSON stays null instead of
         * becoming 0.0.
         */
        @SerializedName("bagCheck")
        public Double bagCheck;
        @SerializedName("cleaning")
        public Double cleaning;
        /**
         * Integer here, unlike the String createBy held by other beans in this package.
         */
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("quotationId")
        public String quotationId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("roughcastHouse")
        public Double roughcastHouse;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("updateDate")
        public String updateDate;

        /**
         * Returns null when "bagCheck" was absent; callers doing arithmetic must check first.
         */
        public Double getBagCheck() {
            return bagCheck ;
        }

        public Double getCleaning() {
            return cleaning ;
        }

        public Integer getCreateBy() {
            return createBy ;
        }

        public String getCreateDate() {
            return createDate== null ?"": createDate;
        }

        public String getCustomerId() {
            return customerId== null ?"": customerId;
        }

        public String getQuotationId() {
            return quotationId== null ?"": quotationId;
        }

        public String getRemarks() {
            return remarks== null ?"": remarks;
        }

        public Double getRoughcastHouse() {
            return roughcastHouse ;
        }

        public Integer getUpdateBy() {
            return updateBy ;
        }

        public String getUpdateDate() {
            return updateDate== null ?"": updateDate;
        }
    }
}
