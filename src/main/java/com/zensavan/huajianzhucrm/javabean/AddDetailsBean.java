/*
 * Gson fills the four public fields from the JSON keys named in each annotation, and each getter
 * turns a missing or null key into "", so a row can be shown without null checks.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reimbursement detail row: project, purpose, price and reimbursement type.
 */
public class AddDetailsBean implements Serializable {
    @SerializedName("project")
    public String project;
    @SerializedName("purpose")
    public String purpose;
    /**
     * Kept as text; nothing here parses the price or checks it as a number.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("reimbursementType")
    public String reimbursementType;

    public String getProject() {
        return project == null ? "" : project;
    }

    public String getPurpose() {
        return purpose == null ? "" : purpose;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getReimbursementType() {
        return reimbursementType == null ? "" : reimbursementType;
    }
}
