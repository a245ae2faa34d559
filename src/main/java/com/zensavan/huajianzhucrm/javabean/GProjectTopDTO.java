/*
 * Holds one project record that Gson parses from the JSON keys named in @SerializedName. It
 * carries party A and party B company, representative and phone fields, planned and actual dates,
 * status strings and paging values. The String getters return "" for a null field. The getters for
 * the Long dates and Integer page values return the field unchanged, so those results can be null.
 * Planned dates are Strings while actual, create and update dates are Longs, so the two kinds need
 * different handling when compared or displayed.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GProjectTopDTO implements Serializable {
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("projectNumber")
    public String projectNumber;
    @SerializedName("projectStatus")
    public String projectStatus;
    /**
     * createDate, updateDate, realityStartDate and realityEndDate are Long, and their getters add
     * no default. A missing key gives null, and unboxing that into a primitive long throws
     * NullPointerException.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("partybCompany")
    public String partybCompany;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("partybCode")
    public String partybCode;
    @SerializedName("partybPhone")
    public String partybPhone;
    /**
     * days is a String. A caller that uses it as a count must parse it and handle the "" that
     * getDays returns when the key is absent.
     */
    @SerializedName("days")
    public String days;
    @SerializedName("planImg")
    public String planImg;
    /**
     * pageSize and pageNo are Integer and are returned as they are by their getters, so they are
     * null when absent.
     */
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("realityStartDate")
    public Long realityStartDate;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("partybRepresent")
    public String partybRepresent;
    @SerializedName("partyaRepresent")
    public String partyaRepresent;
    @SerializedName("partyaCompany")
    public String partyaCompany;
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("realityEndDate")
    public Long realityEndDate;
    @SerializedName("uid")
    public String uid;
    /**
     * The plan dates are text while realityStartDate and realityEndDate are Long. A missing plan
     * date reads as "", but a missing actual date reads as null.
     */
    @SerializedName("planStartDate")
    public String planStartDate;
    @SerializedName("partyaPhone")
    public String partyaPhone;
    @SerializedName("designer")
    public String designer;
    @SerializedName("projectManager")
    public String projectManager;
    @SerializedName("depositMark")
    public String depositMark;
    @SerializedName("underwayStatus")
    public String underwayStatus;
    @SerializedName("planEndDate")
    public String planEndDate;

    @SerializedName("timeLimit")
    public String timeLimit;
    @SerializedName("underway")
    public String underway;

    public String getDays() {
        return days == null ? "" : days;
    }

    public String getPartybCode() {
        return partybCode == null ? "" : partybCode;

    }

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }

    public String getUnderway() {
        return underway == null ? "" : underway;
    }

    public String getProjectManager() {
        return projectManager == null ? "" : projectManager;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    /**
     * Unlike the String getters, this has no null check. Callers that compare or format the value
     * must test it for null first.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public String getDepositMark() {
        return depositMark == null ? "" : depositMark;
    }

    public String getDesigner() {
        return designer == null ? "" : designer;
    }

    /**
     * This returns the boxed field directly, so a record parsed without pageNo yields null here,
     * and the same holds for getPageSize.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPartyaCompany() {
        return partyaCompany == null ? "" : partyaCompany;
    }

    public String getPartyaPhone() {
        return partyaPhone == null ? "" : partyaPhone;
    }

    public String getPartyaRepresent() {
        return partyaRepresent == null ? "" : partyaRepresent;
    }

    public String getPartybCompany() {
        return partybCompany == null ? "" : partybCompany;
    }

    public String getPartybPhone() {
        return partybPhone == null ? "" : partybPhone;
    }

    public String getPartybRepresent() {
        return partybRepresent == null ? "" : partybRepresent;
    }

    public String getPlanEndDate() {
        return planEndDate == null ? "" : planEndDate;
    }

    public String getPlanStartDate() {
        return planStartDate == null ? "" : planStartDate;
    }

    public String getPlanImg() {
        return planImg == null ? "" : planImg;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getProjectNumber() {
        return projectNumber == null ? "" : projectNumber;
    }

    public String getProjectStatus() {
        return projectStatus == null ? "" : projectStatus;
    }

    /**
     * This stays null until the JSON supplies realityEndDate, and getRealityStartDate below
     * behaves the same way.
     */
    public Long getRealityEndDate() {
        return realityEndDate;
    }

    public Long getRealityStartDate() {
        return realityStartDate;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUnderwayStatus() {
        return underwayStatus == null ? "" : underwayStatus;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

}
