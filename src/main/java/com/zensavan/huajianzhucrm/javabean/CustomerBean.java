/*
 * Holds one customer record that Gson parses from a JSON object whose "customer" key carries the
 * fields. Each @SerializedName string must equal its JSON key exactly: a Java field can be
 * renamed, but changing the key string leaves that field unset. CustomerBean wraps a single
 * CustomerDTO, which may in turn hold a CusromerBehaviorDTO. All three implement Serializable, so
 * the whole tree can go through Java serialization together. Fields are public, but the String
 * getters turn a missing value into an empty string while the numeric getters pass null through.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerBean implements Serializable {

    /**
     * Null when the JSON has no "customer" key or its value is null, so callers must check it
     * before reaching into the DTO.
     */
    @SerializedName("customer")
    public CustomerDTO customer;

    /**
     * Location is kept as code and name pairs at five levels (province, city, district, town and
     * country), and each part has its own getter.
     */
    public static class CustomerDTO implements Serializable {

        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        /**
         * Numeric fields use the wrapper types Integer and Long, so an absent JSON value stays
         * null instead of becoming zero.
         */
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * The key string is kept exactly as written here; any other spelling would leave this
         * field null after parsing.
         */
        @SerializedName("cusromerBehavior")
        public CusromerBehaviorDTO cusromerBehavior;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("customerStatusId")
        public Integer customerStatusId;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("owner")
        public Integer owner;
        /**
         * pageNo and pageSize are read from the same object as the customer data, are mapped like
         * any other key and get no default.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("reasonRemarks")
        public String reasonRemarks;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("status")
        public String status;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("updateBy")
        public Integer updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("weChat")
        public String weChat;
        @SerializedName("willingness")
        public Integer willingness;


        /**
         * Each String getter returns "" in place of null, so text built from it shows nothing
         * instead of the word null, and isEmpty() can be called without a null check.
         */
        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        /**
         * Unlike the String getters, the Integer and Long getters return the field as is, so
         * assigning the result to an int or long throws NullPointerException when the key was
         * absent.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        /**
         * May return null; the nested object is not created on demand.
         */
        public CusromerBehaviorDTO getCusromerBehavior() {
            return cusromerBehavior;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public Integer getCustomerStatusId() {
            return customerStatusId;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }


        public String getLossReason() {
            return lossReason == null ? "" : lossReason;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public Integer getOwner() {
            return owner;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }


        public String getReasonRemarks() {
            return reasonRemarks == null ? "" : reasonRemarks;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }


        public Integer getUpdateBy() {
            return updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getWeChat() {
            return weChat == null ? "" : weChat;
        }

        public Integer getWillingness() {
            return willingness;
        }

        /**
         * Holds only two String keys and has no getters, so callers read the public fields
         * directly and get null for a missing value. It is a separate class from the types of the
         * same name nested in the list beans, so instances cannot be passed between them.
         */
        public static class CusromerBehaviorDTO implements Serializable {

            @SerializedName("customerId")
            public String customerId;
            @SerializedName("id")
            public String id;
        }

    }
}
