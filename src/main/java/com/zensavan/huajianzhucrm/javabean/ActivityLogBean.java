/*
 * Gson model of a list response under the key result, each entry a ResultDTO whose public fields
 * are filled from the JSON keys named in SerializedName. Getters shield callers from absent data:
 * string getters turn null into an empty string and getResult turns a null list into an empty one,
 * while the Integer getters pass null through. Both classes implement Serializable, and the nested
 * one must too, since serializing result also serializes its entries.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityLogBean implements Serializable {


    /**
     * Stays null when the response has no result key; read it through getResult to avoid that
     * check.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    /**
     * A missing result gives a new empty list on each call, so items added to that list are not
     * kept in the bean.
     */
    public List<ResultDTO> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * One entry of result; its fields are public, so code that reads them directly instead of
     * through the getters can still see null.
     */
    public static class ResultDTO implements Serializable {
        public String getAudio() {
            return audio == null ? "" : audio;
        }

        public String getPdf() {
            return pdf == null ? "" : pdf;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getLookDate() {
            return lookDate == null ? "" : lookDate;
        }

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("audio")
        public String audio;
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("img")
        public String img;
        @SerializedName("lookDate")
        public String lookDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("pdf")
        public String pdf;
        @SerializedName("relationId")
        public String relationId;
        @SerializedName("resourceType")
        public String resourceType;

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }

        public String getClockArea() {
            return clockArea == null ? "" : clockArea;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        /**
         * May return null when createBy is absent; unboxing it to int would then throw
         * NullPointerException.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        /**
         * Like getCreateBy, pageNo and pageSize come back null when the JSON lacks them.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getRelationId() {
            return relationId == null ? "" : relationId;
        }

        public String getResourceType() {
            return resourceType == null ? "" : resourceType;
        }
    }
}
