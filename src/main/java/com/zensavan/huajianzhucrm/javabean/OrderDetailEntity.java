/*
 * Gson fills order from the "order" key and getOrder returns it unchanged, so it is null when the
 * key is missing, while the string getters inside OrderBean fall back to "".
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of createOrder. The OrderBean is what PayHelper pays: the price and the order code, and
 * for a project payment the checking user's name and phone.
 */
public class OrderDetailEntity implements Serializable {
    @SerializedName("order")
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean implements Serializable {
        /**
         * A double: a missing key leaves 0.0, and a price such as 0.1 is held as the nearest
         * double rather than exactly.
         */
        @SerializedName("payPrice")
        public double payPrice;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("businessPhone")
        public String businessPhone;

        public double getPayPrice() {
            return payPrice;
        }

        /**
         * The setters let a caller adjust the order locally; nothing here recomputes payPrice or
         * checks it against the other fields.
         */
        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        /**
         * Returns "" when the order code is missing.
         */
        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCheckUserName() {
            return checkUserName == null ? "" : checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getBusinessPhone() {
            return businessPhone == null ? "" : businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }
    }
}
