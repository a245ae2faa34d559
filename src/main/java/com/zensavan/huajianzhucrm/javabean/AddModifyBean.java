/*
 * Gson model holding one projectModify record and its modifyDetailList rows, all as public fields
 * mapped by SerializedName and serializable as a whole.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddModifyBean implements Serializable {

    /**
     * Null when the JSON has no projectModify key.
     */
    @SerializedName("projectModify")
    public ProjectModifyDTO projectModify;

    /**
     * There are no getters here, so every field, including the detail list, can be null and
     * callers must check before use.
     */
    public static class ProjectModifyDTO implements Serializable {

        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate is a Long, unlike the string fields around it, so it stays null rather than
         * empty when missing.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("desginType")
        public String desginType;
        @SerializedName("explain")
        public String explain;
        @SerializedName("isChangeDrawings")
        public String isChangeDrawings;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("modifyName")
        public String modifyName;
        @SerializedName("ownerName")
        public String ownerName;
        @SerializedName("ownerPhone")
        public String ownerPhone;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("position")
        public String position;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("reason")
        public String reason;
        @SerializedName("uid")
        public String uid;
        /**
         * Null, not an empty list, when the key is absent.
         */
        @SerializedName("modifyDetailList")
        public List<ModifyDetailListDTO> modifyDetailList;

        /**
         * One row of the modification; amount is kept as text, so any sum needs parsing first.
         */
        public static class ModifyDetailListDTO implements Serializable {

            @SerializedName("amount")
            public String amount;
            @SerializedName("amountType")
            public String amountType;
            @SerializedName("content")
            public String content;
            @SerializedName("modifyCode")
            public String modifyCode;
            @SerializedName("uid")
            public String uid;
        }
    }




}
