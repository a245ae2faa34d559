/*
 * Holds the parsed details of one work item under "workDetail": a "detail" object with the item's
 * fields and an "activityList" array. Gson fills the public fields by the keys in @SerializedName.
 * In DetailDTO every getter supplies a default (an empty string, 0 or 0.0), so a partial response
 * reads without nulls. ActivityListDTO leaves pageNo and pageSize nullable. The path from the root
 * runs through workDetail, then getDetail() or getActivityList(). Neither workDetail nor detail
 * has a default.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkDetailBeanDTO implements Serializable {

    /**
     * Read directly, with no getter. It is null if the key is absent.
     */
    @SerializedName("workDetail")
    public WorkDetailDTO workDetail;

    public static class WorkDetailDTO implements Serializable {
        @SerializedName("detail")
        public DetailDTO detail;
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;

        /**
         * Returns null when "detail" is missing, unlike getActivityList(), so check the result
         * before calling its getters.
         */
        public DetailDTO getDetail() {
            return detail;
        }

        /**
         * Returns a fresh empty ArrayList on each call while the field is null. That list is never
         * stored, so anything added to it is dropped.
         */
        public List<ActivityListDTO> getActivityList() {
            return activityList == null ? new ArrayList<>() : activityList;
        }

        /**
         * Similar values arrive in different types: urgentNum is a String while timeoutsNum is an
         * Integer, timeoutsDate is a Long while uploadDate and processingDate are strings, and
         * punishAmount is a Double. Each therefore needs its own handling.
         */
        public static class DetailDTO implements Serializable {
            @SerializedName("urgentNum")
            public String urgentNum;
            @SerializedName("dealBy")
            public String dealBy;
            @SerializedName("desginName")
            public String desginName;
            @SerializedName("desginZid")
            public String desginZid;
            @SerializedName("name")
            public String name;
            @SerializedName("orderDegsinId")
            public String orderDegsinId;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("status")
            public String status;
            @SerializedName("timeoutsDate")
            public Long timeoutsDate;
            @SerializedName("timeoutsNum")
            public Integer timeoutsNum;
            @SerializedName("type")
            public String type;
            @SerializedName("uploadDate")
            public String uploadDate;
            @SerializedName("workId")
            public String workId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("content")
            public String content;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("processingDate")
            public String processingDate;
            @SerializedName("punishAmount")
            public Double punishAmount;
            @SerializedName("saleName")
            public String saleName;
            @SerializedName("statusName")
            public String statusName;

            public String getProcessingDate() {
                return processingDate == null ? "" : processingDate;
            }

            /**
             * For example, a detail with no "punishAmount" key returns 0.0, which can be formatted
             * or compared directly. A real amount of 0 looks the same.
             */
            public Double getPunishAmount() {
                return punishAmount == null ? 0.0 : punishAmount;
            }

            public String getSaleName() {
                return saleName == null ? "" : saleName;
            }

            public String getStatusName() {
                return statusName == null ? "" : statusName;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }

            public String getDealBy() {
                return dealBy == null ? "" : dealBy;
            }

            public String getDesginName() {
                return desginName == null ? "" : desginName;
            }

            public String getDesginZid() {
                return desginZid == null ? "" : desginZid;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getOrderDegsinId() {
                return orderDegsinId == null ? "" : orderDegsinId;
            }

            /**
             * pageNo and pageSize default to 0 here, unlike ActivityListDTO below, where they
             * return null.
             */
            public Integer getPageNo() {
                return pageNo == null ? 0 : pageNo;
            }

            public Integer getPageSize() {
                return pageSize == null ? 0 : pageSize;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            /**
             * In the conditional, the int literal 0 is widened to long and then boxed, so a
             * missing "timeoutsDate" returns 0L. A value of 0 sent by the server cannot be told
             * apart from a missing key.
             */
            public Long getTimeoutsDate() {
                return timeoutsDate == null ? 0 : timeoutsDate;
            }

            public Integer getTimeoutsNum() {
                return timeoutsNum == null ? 0 : timeoutsNum;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUploadDate() {
                return uploadDate == null ? "" : uploadDate;
            }

            public String getUrgentNum() {
                return urgentNum == null ? "" : urgentNum;
            }

            public String getWorkId() {
                return workId == null ? "" : workId;
            }
        }

        /**
         * Holds string fields named img, pdf, video and duration alongside text and id fields.
         * Every String getter defaults to "", so an empty result means the key was absent, null or
         * empty.
         */
        public static class ActivityListDTO implements Serializable {
            @SerializedName("activityId")
            public String activityId;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByUser")
            public String createByUser;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("img")
            public String img;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("pdf")
            public String pdf;
            @SerializedName("relationId")
            public String relationId;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("resourceType")
            public String resourceType;
            @SerializedName("video")
            public String video;
            @SerializedName("duration")
            public String duration;

            public String getVideo() {
                return video == null ? "" : video;
            }

            public String getDuration() {
                return duration == null ? "" : duration;
            }

            public String getActivityId() {
                return activityId == null ? "" : activityId;
            }

            public String getActivityType() {
                return activityType == null ? "" : activityType;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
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

            public String getImg() {
                return img == null ? "" : img;
            }

            /**
             * pageNo and pageSize return null when absent, unlike DetailDTO's getters, which
             * default to 0.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPdf() {
                return pdf == null ? "" : pdf;
            }

            public String getRelationId() {
                return relationId == null ? "" : relationId;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getResourceType() {
                return resourceType == null ? "" : resourceType;
            }
        }
    }
}
