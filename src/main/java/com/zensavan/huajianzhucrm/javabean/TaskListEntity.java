/*
 * Gson-mapped model of a task list response: the top-level result array holds role groups
 * (ResultDTO), each group holds a list of task items (ListDTO), and each item may embed one detail
 * record (DetailDTO). Gson fills the public fields by matching the @SerializedName keys. The
 * getters hand callers empty strings or an empty list in place of missing values, so display code
 * can read them without null checks. Every nested class implements Serializable because Java
 * serialization of an instance also writes the objects reachable from its fields.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskListEntity implements Serializable {

    /**
     * One role group. A key missing from the JSON leaves its field null, and the getters below
     * mask that.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("roleCode")
        public String roleCode;

        @SerializedName("remarks")
        public String remarks;

        @SerializedName("roleTitle")
        public String roleTitle;

        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public String type;

        @SerializedName("list")
        public List<ListDTO> list;

        public String getRoleCode() {
            return roleCode==null?"":roleCode;
        }

        public String getRoleTitle() {
            return roleTitle==null?"":roleTitle;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        /**
         * Returns a new empty ArrayList when the field is null. That list is not stored, so items
         * added to it are lost, and a second call returns another fresh list.
         */
        public List<ListDTO> getList() {
            if(list==null){
                return new ArrayList<>();
            }else {
                return list;
            }
        }

        /**
         * A single task entry. Flags such as isUrgent, isComplete and isAppoint are kept as raw
         * strings and nothing here converts them to booleans, so comparisons must use the exact
         * strings the server sends.
         */
        public static class ListDTO implements Serializable{
            @SerializedName("remarks")
            public String remarks;

            @SerializedName("isUrgent")
            public String isUrgent;

            @SerializedName("status")
            public String status;

            @SerializedName("code")
            public String code;

            @SerializedName("title")
            public String title;

            @SerializedName("showType")
            public String showType;

            @SerializedName("isAppoint")
            public String isAppoint;

            @SerializedName("imgUrl")
            public String imgUrl;

            @SerializedName("isComplete")
            public String isComplete;

            @SerializedName("vrHtml")
            public String vrHtml;

            @SerializedName("orderDegsinId")
            public String orderDegsinId;

            @SerializedName("createDate")
            public String createDate;

            @SerializedName("createBy")
            public String createBy;

            @SerializedName("detail")
            public DetailDTO detail;

            @SerializedName("pdf")
            public String pdf;

            public String getStatus() {
                return status==null?"":status;
            }

            public String getVrHtml() {
                return vrHtml==null?"":vrHtml;
            }

            public String getImgUrl() {
                return imgUrl==null?"":imgUrl;
            }

            public String getPdf() {
                return pdf==null?"":pdf;
            }

            public String getIsUrgent() {
                return isUrgent==null?"":isUrgent;
            }

            public String getCode() {
                return code==null?"":code;
            }

            public String getTitle() {
                return title==null?"":title;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            public String getIsComplete() {
                return isComplete==null?"":isComplete;
            }

            /**
             * Unlike the other getters, this returns the raw field, so it is null when the item
             * has no detail object; check before dereferencing.
             */
            public DetailDTO getDetail() {
                return detail;
            }
            public String getCreateBy() {
                return createBy==null?"":createBy;
            }
            public String getCreateDate() {
                return createDate==null?"":createDate;
            }
            public String getOrderDegsinId() {
                return orderDegsinId==null?"":orderDegsinId;
            }

            public String getShowType() {
                return showType==null?"":showType;
            }

            public String getIsAppoint() {
                return isAppoint==null?"":isAppoint;
            }

            /**
             * Detail record of one task item. All values are strings, so a numeric JSON value such
             * as an id of 3 is read by Gson as the text "3".
             */
            public static class DetailDTO implements Serializable{
                @SerializedName("remarks")
                public String remarks;

                @SerializedName("id")
                public String id;

                @SerializedName("reward")
                public String reward;

                @SerializedName("customerId")
                public String customerId;

                @SerializedName("img")
                public String img;

                @SerializedName("status")
                public String status;

                @SerializedName("createDate")
                public String createDate;

                @SerializedName("createBy")
                public String createBy;

                @SerializedName("type")
                public String type;

                public String getId() {
                    return id==null?"":id;
                }

                public String getImg() {
                    return img==null?"":img;
                }

                public String getReward() {
                    return reward==null?"":reward;
                }

                public String getCustomerId() {
                    return customerId==null?"":customerId;
                }

                public String getStatus() {
                    return status==null?"":status;
                }

                public String getRemarks() {
                    return remarks==null?"":remarks;
                }

                public String getCreateDate() {
                    return createDate==null?"":createDate;
                }

                public String getCreateBy() {
                    return createBy==null?"":createBy;
                }

                public String getType() {
                    return type==null?"":type;
                }
            }

        }
    }

    /**
     * Top-level list of role groups. It has no getter, so it stays null when the response lacks
     * the key, and callers must check it directly.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

}
