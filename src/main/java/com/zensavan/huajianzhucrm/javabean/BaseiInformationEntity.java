/*
 * Wraps one "result" object parsed by Gson that describes a record with names, types, a project
 * code, schedule, status, planned start and duration, commission, creation time and paging values.
 * The String getters and getSchedule turn null into "" or 0. getCommission, getCreateDate,
 * getPageNo, getPageSize and getPlanDuration return their fields unchanged, null included.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseiInformationEntity implements Serializable {

    /**
     * Null when the response has no "result" key; the wrapper has no getter, so check it before
     * use.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        public String getDesginName() {
            return desginName==null ? "" : desginName;
        }

        @SerializedName("desginName")
        public String desginName;

        /**
         * Returns null when "commission" is missing; assigning that to an int unboxes it and
         * throws NullPointerException.
         */
        public Integer getCommission() {
            return commission;
        }

        @SerializedName("commission")
        public Integer commission;

        /**
         * A Long, so a JSON number beyond the int range still parses; returned without a default.
         */
        public Long getCreateDate() {
            return createDate;
        }

        @SerializedName("createDate")
        public Long createDate;

        public String getCusromerId() {
            return cusromerId==null ? "" : cusromerId;
        }

        @SerializedName("cusromerId")
        public String cusromerId;

        public String getDesginType() {
            return desginType==null ? "" : desginType;
        }

        @SerializedName("desginType")
        public String desginType;

        public String getId() {
            return id==null ? "" : id;
        }

        @SerializedName("id")
        public String id;

        public String getName() {
            return name==null ? "" : name;
        }

        @SerializedName("name")
        public String name;

        public String getOrderType() {
            return orderType==null ? "" : orderType;
        }

        @SerializedName("orderType")
        public String orderType;

        public Integer getPageNo() {
            return pageNo;
        }

        @SerializedName("pageNo")
        public Integer pageNo;

        public Integer getPageSize() {
            return pageSize;
        }

        @SerializedName("pageSize")
        public Integer pageSize;

        public Integer getPlanDuration() {
            return planDuration;
        }

        @SerializedName("planDuration")
        public Integer planDuration;

        /**
         * planStartDate is kept as text, unlike createDate, and defaults to "".
         */
        public String getPlanStartDate() {
            return planStartDate==null ? "" : planStartDate;
        }

        @SerializedName("planStartDate")
        public String planStartDate;

        public String getProjectCode() {
            return projectCode==null ? "" : projectCode;
        }

        @SerializedName("projectCode")
        public String projectCode;

        /**
         * A missing schedule gives 0; a value such as 40 passes through unchanged.
         */
        public Integer getSchedule() {
            return schedule==null ? 0: schedule;
        }

        public String getStatus() {
            return status==null ? "" : status;
        }

        @SerializedName("schedule")
        public Integer schedule;

        @SerializedName("status")
        public String status;

    }

}
