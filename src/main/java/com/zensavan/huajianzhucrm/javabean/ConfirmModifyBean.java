/*
 * Maps one audit record, the projectModify object of a JSON response, through Gson into
 * ProjectModifyDTO. All seven fields are Strings, and every getter returns an empty string for a
 * null field. projectModify itself may still be null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/****改单审核***/
public class ConfirmModifyBean implements Serializable {

    @SerializedName("projectModify")
    public ProjectModifyDTO projectModify;

    public static class ProjectModifyDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("auditUser")
        public String auditUser;
        /**
         * auditDate is kept as raw text, unlike the Long dates in ContractListBean. A missing date
         * reads as "" through getAuditDate, so test isEmpty rather than null.
         */
        @SerializedName("auditDate")
        public String auditDate;
        @SerializedName("auditRemarks")
        public String auditRemarks;
        @SerializedName("auditVouchers")
        public String auditVouchers;

        public String getAuditDate() {
            return auditDate == null ? "" : auditDate;
        }

        public String getAuditRemarks() {
            return auditRemarks == null ? "" : auditRemarks;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getAuditUser() {
            return auditUser == null ? "" : auditUser;
        }

        public String getAuditVouchers() {
            return auditVouchers == null ? "" : auditVouchers;
        }

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
