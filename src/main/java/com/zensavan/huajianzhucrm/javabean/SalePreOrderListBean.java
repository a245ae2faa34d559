/*
 * Holds the pre-order list response, where "result" is a JSON array that Gson turns into ResultDTO
 * rows. Each row adds a selection flag that can be toggled through setSelect, next to null-safe
 * getters for the parsed fields.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// 预下单
public class SalePreOrderListBean implements Serializable {
    /**
     * This is a List with no getter, so a response without the array leaves it null.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("availableAmount")
        public Double availableAmount;
        /**
         * buyNum is text here while remainingNum is an Integer, so buyNum must be parsed before
         * the two can be compared.
         */
        @SerializedName("buyNum")
        public String buyNum;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("id")
        public String id;
        @SerializedName("isOrder")
        public String isOrder;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("name")
        public String name;
        @SerializedName("remainingNum")
        public Integer remainingNum;
        @SerializedName("isSelect")
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBuyNum() {
            return buyNum==null?"":buyNum;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getMobilePhone() {
            return mobilePhone==null?"":mobilePhone;
        }

        public Double getAvailableAmount() {
            return availableAmount==null?0:availableAmount;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getName() {
            return name==null?"":name;
        }

        public Integer getRemainingNum() {
            return remainingNum==null?0:remainingNum;
        }

        public String getIsOrder() {
            return isOrder==null?"":isOrder;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }
    }
}
