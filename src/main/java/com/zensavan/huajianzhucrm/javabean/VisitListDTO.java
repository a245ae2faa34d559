/*
 * Gson model of one visit record with no wrapper object. Its fields are filled directly from
 * matching JSON keys and read back through getters.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitListDTO implements Serializable {


    @SerializedName("activityId")
    public String activityId;

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("detailAddress")
    public String detailAddress;

    @SerializedName("id")
    public String id;

    @SerializedName("img")
    public String img;

    /**
     * Location is kept as one combined string. Nothing here splits it into latitude and longitude,
     * so callers must parse it themselves.
     */
    @SerializedName("latitudeAndLongitude")
    public String latitudeAndLongitude;

    /**
     * pageNo and pageSize are Integers returned raw by their getters and are null when absent, so
     * unboxing them without a check throws NullPointerException.
     */
    @SerializedName("pageNo")
    public Integer pageNo;

    @SerializedName("pageSize")
    public Integer pageSize;

    /**
     * planVisitDate and realVisitDate are plain strings returned unparsed; an absent value reads
     * as an empty string.
     */
    @SerializedName("planVisitDate")
    public String planVisitDate;

    @SerializedName("realAddress")
    public String realAddress;

    @SerializedName("realVisitDate")
    public String realVisitDate;

    @SerializedName("remarks")
    public String remarks;

    @SerializedName("saleRemarks")
    public String saleRemarks;

    /**
     * status is an Integer, unlike type. A non-numeric status in the JSON makes Gson's parse fail,
     * and getStatus returns null when the key is missing.
     */
    @SerializedName("status")
    public Integer status;

    @SerializedName("type")
    public String type;

    public String getActivityId() {
        return activityId==null?"":activityId;
    }

    public String getCustomerId() {
        return customerId==null?"":customerId;
    }

    public String getDetailAddress() {
        return detailAddress==null?"":detailAddress;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getImg() {
        return img==null?"":img;
    }

    public String getLatitudeAndLongitude() {
        return latitudeAndLongitude==null?"":latitudeAndLongitude;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPlanVisitDate() {
        return planVisitDate==null?"":planVisitDate;
    }

    public String getRealVisitDate() {
        return realVisitDate==null?"":realVisitDate;
    }

    public String getSaleRemarks() {
        return saleRemarks==null?"":saleRemarks;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type==null?"":type;
    }

    public String getRealAddress() {
        return realAddress==null?"":realAddress;
    }

    public String getRemarks() {
        return remarks==null?"":remarks;
    }
}
