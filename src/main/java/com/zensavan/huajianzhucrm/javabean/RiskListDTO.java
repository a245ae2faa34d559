/*
 * Maps one Gson-parsed project record with status, owner, completion, paging and date fields.
 * String getters substitute an empty string for a missing value; the Integer and Long getters
 * return the parsed wrapper, which is null when the key was absent. Dates come in two forms:
 * createDate as a string and the plan and end dates as Long values.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskListDTO implements Serializable {

    @SerializedName("acceptanceCheckStatus")
    public String acceptanceCheckStatus;
    @SerializedName("commander")
    public String commander;
    @SerializedName("completionRate")
    public Integer completionRate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public String createDate;
    /**
     * A numeric date, unlike the string createDate; no unit or conversion is applied here.
     */
    @SerializedName("endDate")
    public Long endDate;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("opId")
    public String opId;
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("planEndDate")
    public Long planEndDate;
    /**
     * The field and its JSON key are both spelled planStarDate, so the key must be kept exactly as
     * written for Gson to bind it.
     */
    @SerializedName("planStarDate")
    public Long planStarDate;
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("timeLimit")
    public String timeLimit;

    public String getAcceptanceCheckStatus() {
        return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
    }

    public String getCommander() {
        return commander == null ? "" : commander;
    }

    /**
     * Returns null when the key was absent, so check before unboxing.
     */
    public Integer getCompletionRate() {
        return completionRate;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public Long getEndDate() {
        return endDate ;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOpId() {
        return opId == null ? "" : opId;
    }

    public Integer getPageNo() {
        return pageNo ;
    }

    public Integer getPageSize() {
        return pageSize ;
    }

    public Long getPlanEndDate() {
        return planEndDate ;
    }

    public Long getPlanStarDate() {
        return planStarDate ;
    }

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }
}
