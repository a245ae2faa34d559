/*
 * Gson-mapped detail of one project downtime record. It holds a reason code and text, a status, a
 * confirmation flag with its image and date, downtime and repeat dates, and creator and project
 * fields. Every field is a string, dates included. Each getter returns "" when its value is
 * missing, so nothing here is parsed.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectDowntimeDetailBean implements Serializable {

    /**
     * No getter guards this object; it is null when "detail" is absent, so check it before calling
     * any DetailDTO getter.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    public static class DetailDTO implements Serializable {
        @SerializedName("isConfirm")
        public String isConfirm;
        @SerializedName("downDate")
        public String downDate;
        /**
         * confirmImg is held as one string; this class neither splits nor resolves it.
         */
        @SerializedName("confirmImg")
        public String confirmImg;
        /**
         * downReason and downReasonStr are separate keys kept as sent; nothing here maps one to
         * the other.
         */
        @SerializedName("downReason")
        public String downReason;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("downReasonStr")
        public String downReasonStr;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("confirmDate")
        public String confirmDate;
        /**
         * repeatedDate, downDate, confirmDate and createDate are raw strings with no format check,
         * so a malformed value reaches callers unchanged.
         */
        @SerializedName("repeatedDate")
        public String repeatedDate;
        @SerializedName("downStatus")
        public String downStatus;
        @SerializedName("downtime")
        public String downtime;  //暂停时间
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("projectCode")
        public String projectCode;

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getConfirmDate() {
            return confirmDate == null ? "" : confirmDate;
        }

        public String getConfirmImg() {
            return confirmImg == null ? "" : confirmImg;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getDownDate() {
            return downDate == null ? "" : downDate;
        }

        public String getDownReason() {
            return downReason == null ? "" : downReason;
        }

        public String getDownReasonStr() {
            return downReasonStr == null ? "" : downReasonStr;
        }

        public String getDownStatus() {
            return downStatus == null ? "" : downStatus;
        }

        public String getDowntime() {
            return downtime == null ? "" : downtime;
        }

        public String getIsConfirm() {
            // Returns "" both when isConfirm is missing and when the JSON sends an empty string,
            // so the two cases cannot be told apart here.
            return isConfirm == null ? "" : isConfirm;
        }

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getRepeatedDate() {
            return repeatedDate == null ? "" : repeatedDate;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
