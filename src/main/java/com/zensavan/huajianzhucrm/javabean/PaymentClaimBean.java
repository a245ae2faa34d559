/*
 * Gson fills each public field from the key in its annotation, and every getter maps null to "",
 * so PaymentAdapter can bind all nine values without null checks.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment claim row as PaymentAdapter shows it.
 */
public class PaymentClaimBean implements Serializable {
    @SerializedName("proName")
    public String proName;
    @SerializedName("payType")
    public String payType;
    /**
     * price and payDate arrive and stay as text; no number or date parsing happens here, so their
     * format is whatever the server sent.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("payDate")
    public String payDate;
    @SerializedName("payer")
    public String payer;
    @SerializedName("payObject")
    public String payObject;
    @SerializedName("payMethod")
    public String payMethod;
    /**
     * Bank name and account are plain strings too; an absent key shows as an empty value,
     * indistinguishable from an empty string sent by the server.
     */
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankAccount")
    public String bankAccount;

    public String getProName() {
        return proName == null ? "" : proName;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPayDate() {
        return payDate == null ? "" : payDate;
    }

    public String getPayer() {
        return payer == null ? "" : payer;
    }

    public String getPayObject() {
        return payObject == null ? "" : payObject;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getBankAccount() {
        return bankAccount == null ? "" : bankAccount;
    }
}
