/*
 * Gson fills the three fields from the annotated keys. The getters return "" for a missing value,
 * and the setters let an edited row be written back into the same object.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One change item of a change request (LaunchChangeActivity modifyDetailList): content, amount and
 * amount type.
 */
public class MaterialsBean1 implements Serializable {
    @SerializedName("content")
    public String content;
    /**
     * The amount stays a String, with no numeric parsing or range check here, so "" and
     * non-numeric text pass through unchanged.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("amountType")
    public String amountType;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountType() {
        return amountType == null ? "" : amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }
}
