/*
 * Gson model of a list of order records. Each ListDTO mixes formatted text (payDate) with numeric
 * Long timestamps (createDate, updateDate) and Double amounts (price, payPrice). String getters
 * return "" for missing keys, while the numeric getters return the raw wrappers and may yield
 * null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipListBean implements Serializable {
    /**
     * orderStatus : 1
     * businessType : 1
     * payDate : 2022-06-21 17:44:14
     * uid : PXYOFa83d257fd4adb4818bfd957775a67e70820220615143035
     * price : 0.1
     * name : 0.1元
     * updateDate : 1655805339000
     * payType : 1
     * userId : 3
     * tradeNo : 451355 - Y
     * supOrderCode : 22062117433246 - Y
     * createDate : 1655805339000
     * payPrice : 0.1
     * orderCode : 22090316381556 - Y
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Fields such as userName, phone, createBy and updateBy are absent from the sample above, yet
     * they are read the same way when present.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("payDate")
        public String payDate;
        @SerializedName("uid")
        public String uid;
        /**
         * price and payPrice are stored independently. The sample shows both as 0.1, but nothing
         * here relates them or checks that they match.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("name")
        public String name;
        /**
         * Long, so the numeric timestamp is kept exactly as sent; no conversion to a date happens
         * here.
         */
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("payType")
        public String payType;
        /**
         * userId is a String, so the sample's numeric 3 is read by Gson as "3".
         */
        @SerializedName("userId")
        public String userId;
        @SerializedName("userName")
        public String userName;
        @SerializedName("tradeNo")
        public String tradeNo;
        @SerializedName("phone")
        public String phone;
        @SerializedName("supOrderCode")
        public String supOrderCode;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("updateBy")
        public String updateBy;

        public String getBusinessType() {
            return businessType==null?"":businessType;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        /**
         * Returns the raw Long, which is null when the key is absent; unboxing a missing value
         * throws NullPointerException. The same holds for getPayPrice, getPrice and getUpdateDate.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getOrderCode() {
            return orderCode==null?"":orderCode;
        }

        public String getOrderStatus() {
            return orderStatus==null?"":orderStatus;
        }

        public String getPayDate() {
            return payDate==null?"":payDate;
        }

        public Double getPayPrice() {
            return payPrice;
        }

        public String getPayType() {
            return payType==null?"":payType;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public Double getPrice() {
            return price;
        }

        public String getSupOrderCode() {
            return supOrderCode==null?"":supOrderCode;
        }

        public String getTradeNo() {
            return tradeNo==null?"":tradeNo;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public String getUpdateBy() {
            return updateBy==null?"":updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }
    }
}
