/*
 * Holds a Gson-parsed response whose "list" array carries video records, each field bound to the
 * JSON key named in its annotation. Callers read through the getters, which turn a missing string
 * into an empty string and a missing count into 0, except the two paging fields, which come back
 * as parsed. Both classes are Serializable, so a parsed record can be passed on whole through Java
 * serialization.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushiVideoEntity implements Serializable {
    /**
     * Null when the JSON has no "list" key; read it through getList so that case need not be
     * handled.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Returns a new empty ArrayList on each call when the field is null; that list is not stored,
     * so adding to it leaves the bean unchanged.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListDTO implements Serializable {
        /**
         * Bound to the capitalised JSON key "VideoUrl"; the annotation fixes the key, so renaming
         * the field would not change parsing.
         */
        @SerializedName("VideoUrl")
        public String VideoUrl;
        @SerializedName("collectNumber")
        public Integer collectNumber;
        @SerializedName("commentsNumber")
        public Integer commentsNumber;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("forwardNumber")
        public Integer forwardNumber;
        @SerializedName("html")
        public String html;
        @SerializedName("id")
        public String id;
        @SerializedName("interestedStatus")
        public String interestedStatus;
        @SerializedName("isDelete")
        public Integer isDelete;
        @SerializedName("likeNumber")
        public Integer likeNumber;
        @SerializedName("name")
        public String name;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("type")
        public String type;

        public String getVideoUrl() {
            return VideoUrl == null ? "" : VideoUrl;
        }

        public Integer getCollectNumber() {
            return collectNumber == null ? 0 : collectNumber;
        }

        public Integer getCommentsNumber() {
            return commentsNumber == null ? 0 : commentsNumber;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public Integer getForwardNumber() {
            return forwardNumber == null ? 0 : forwardNumber;
        }

        public String getHtml() {
            return html == null ? "" : html;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getInterestedStatus() {
            return interestedStatus == null ? "" : interestedStatus;
        }

        public Integer getIsDelete() {
            return isDelete == null ? 0 : isDelete;
        }

        public Integer getLikeNumber() {
            return likeNumber == null ? 0 : likeNumber;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Unlike the other getters, returns null when the key was absent, so callers must check
         * before unboxing to int.
         */
        public Integer getPageNo() {
            return pageNo ;
        }

        public Integer getPageSize() {
            return pageSize ;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }
}
