/*
 * Maps a JSON object whose "list" array holds record rows into ListDTO instances through Gson's
 * @SerializedName keys. Text fields read back as empty strings when absent. The four Integer
 * fields are returned as stored and can be null, so callers must guard them before unboxing.
 * getList never returns null, but for a missing key it hands out a new empty list that is not
 * stored.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordBean implements Serializable {
    @SerializedName("list")
    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListDTO implements Serializable {
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        /**
         * Kept as a boxed Integer; a JSON number outside the int range makes Gson reject the parse
         * rather than truncate it.
         */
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
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("resourceType")
        public Integer resourceType;
        @SerializedName("video")
        public String video;
        @SerializedName("pdf")
        public String pdf;

        public String getPdf() {
            return pdf == null ? "" : pdf;
        }

        public String getVideo() {
            return video == null ? "" : video;
        }

        public String getClockArea() {
            return clockArea == null ? "" : clockArea;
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

        /**
         * Unlike the string getters, this returns null for a missing key; assigning the result to
         * an int throws NullPointerException. The same holds for getPageNo, getPageSize and
         * getResourceType.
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

        public String getImg() {
            return img == null ? "" : img;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getResourceType() {
            return resourceType;
        }
    }
}
