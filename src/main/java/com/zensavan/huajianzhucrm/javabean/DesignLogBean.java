/*
 * Gson builds a three-level tree from JSON: a result object carries a projectCode and a degsinlist
 * array. Each DegsinlistDTO entry holds text fields plus an optional ActivityDTO, an optional
 * NOrderProjectDTO and a nested list of ListDTO items. Every nested class implements Serializable,
 * which Java serialization needs to write the whole tree, so a new nested type without it would
 * make serializing a populated bean throw NotSerializableException. String getters map null to "",
 * getList maps null to a fresh empty list, and object and Integer getters return null unchanged.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DesignLogBean implements Serializable {

    /**
     * Null when the response lacks a result key, so callers reach projectCode and degsinlist only
     * after a null check.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }

        @SerializedName("projectCode")
        public String projectCode;
        /**
         * The JSON key is spelled degsinlist and must match the annotation exactly for Gson to
         * fill it; with no getter, an absent array leaves this null.
         */
        @SerializedName("degsinlist")
        public List<DegsinlistDTO> degsinlist;

        /**
         * One entry of degsinlist; Gson fills the nested activity, nOrderProject and list only
         * when their keys are present, and otherwise they stay null.
         */
        public static class DegsinlistDTO implements Serializable {
            /**
             * Unlike the String getters, this returns the raw object, so a missing activity key
             * gives null and a chained call such as getActivity().getImg() throws
             * NullPointerException.
             */
            public ActivityDTO getActivity() {
                return activity;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getValue() {
                return value==null?"":value;
            }

            @SerializedName("type")
            public String type;
            @SerializedName("value")
            public String value;
            @SerializedName("relationId")
            public String relationId;
            @SerializedName("desginType")
            public String desginType;
            @SerializedName("activity")
            public ActivityDTO activity;
            @SerializedName("name")
            public String name;
            @SerializedName("list")
            public List<ListDTO> list;
            /**
             * The key starts with a lowercase n, and the getter is named getnOrderProject to
             * match.
             */
            @SerializedName("nOrderProject")
            public NOrderProjectDTO nOrderProject;

            public String getRelationId() {
                return relationId==null?"":relationId;
            }

            public String getDesginType() {
                return desginType==null?"":desginType;
            }

            /**
             * When list is null, this returns a new empty ArrayList that is not stored back, so
             * items added to it are lost and each call creates another list. When Gson filled
             * list, the same list is returned, so changes to it alter this bean.
             */
            public List<ListDTO> getList() {
                return list==null?new ArrayList<>():list;
            }

            /**
             * Returns null when nOrderProject was absent, so check the result before calling its
             * getters.
             */
            public NOrderProjectDTO getnOrderProject() {
                return nOrderProject;
            }

            /**
             * One design entry inside a DegsinlistDTO; status and desginStatus are text, so
             * comparisons against codes must use string equality, and a missing value reads as ""
             * through the getters.
             */
            public static class ListDTO implements Serializable {

                public String getDesginType() {
                    return desginType==null?"":desginType;
                }

                public String getName() {
                    return name==null?"":name;
                }

                public String getOrderDegsinId() {
                    return orderDegsinId==null?"":orderDegsinId;
                }

                public String getDesginStatus() {
                    return desginStatus==null?"":desginStatus;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                @SerializedName("name")
                public String name;
                @SerializedName("desginType")
                public String desginType;
                @SerializedName("desginStatus")
                public String desginStatus;
                @SerializedName("orderDegsinId")
                public String orderDegsinId;
                @SerializedName("status")
                public String status;

            }

            /**
             * Activity details attached to a DegsinlistDTO; createDate and the other text values
             * are kept unparsed, so any date or content handling happens in callers.
             */
            public static class ActivityDTO implements Serializable {

                @SerializedName("activityId")
                public String activityId;
                @SerializedName("activityType")
                public String activityType;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("img")
                public String img;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("content")
                public String content;
                @SerializedName("relationId")
                public String relationId;
                /**
                 * pageNo and pageSize are boxed Integers: absent keys leave null, which
                 * getPageNo() and getPageSize() return as is, so unboxing to int without a check
                 * throws NullPointerException.
                 */
                @SerializedName("pageNo")
                public Integer pageNo;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("resourceType")
                public String resourceType;
                @SerializedName("createDate")
                public String createDate;

                /**
                 * All String getters in ActivityDTO return "" for null, so a caller cannot tell an
                 * absent key from an empty value.
                 */
                public String getActivityId() {
                    return activityId==null?"":activityId;
                }

                public String getActivityType() {
                    return activityType==null?"":activityType;
                }

                public String getContent() {
                    return content==null?"":content;
                }

                public String getCreateBy() {
                    return createBy==null?"":createBy;
                }

                public String getCreateDate() {
                    return createDate==null?"":createDate;
                }

                public String getCustomerId() {
                    return customerId==null?"":customerId;
                }

                public String getImg() {
                    return img==null?"":img;
                }

                public Integer getPageNo() {
                    return pageNo;
                }

                public Integer getPageSize() {
                    return pageSize;
                }

                public String getRelationId() {
                    return relationId==null?"":relationId;
                }

                public String getRemarks() {
                    return remarks==null?"":remarks;
                }

                public String getResourceType() {
                    return resourceType==null?"":resourceType;
                }

            }
            /**
             * Order and payment data linked to a DegsinlistDTO; every field is a String and every
             * getter returns "" in place of null, so numeric and date values reach callers as
             * text.
             */
            public static class NOrderProjectDTO implements Serializable {

                public String getOrderCode() {
                    return orderCode == null ? "" : orderCode;
                }

                public String getPayDate() {
                    return payDate == null ? "" : payDate;
                }

                public String getPayTypes() {
                    return payTypes == null ? "" : payTypes;
                }

                public String getTradeNo() {
                    return tradeNo == null ? "" : tradeNo;
                }

                @SerializedName("uid")
                public String uid;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("procedureType")
                public String procedureType;
                @SerializedName("sort")
                public String sort;
                /**
                 * This is text, while DrawaingBean.ObjDTO holds its completionRate as a Double;
                 * Gson reads a JSON number for this key into its string form.
                 */
                @SerializedName("completionRate")
                public String completionRate;
                /**
                 * payType and payTypes are distinct keys mapped to distinct fields.
                 */
                @SerializedName("payType")
                public String payType;
                /**
                 * A caller converting price must handle the empty string:
                 * Double.parseDouble(getPrice()) on a missing price throws NumberFormatException.
                 */
                @SerializedName("price")
                public String price;
                @SerializedName("paymentMethod")
                public String paymentMethod;
                @SerializedName("procedureName")
                public String procedureName;
                /**
                 * userPhoneBak and userPhone are separate keys; each has its own getter, and
                 * neither falls back to the other.
                 */
                @SerializedName("userPhoneBak")
                public String userPhoneBak;
                @SerializedName("payStatus")
                public String payStatus;
                @SerializedName("orderCode")
                public String orderCode;
                @SerializedName("userPhone")
                public String userPhone;
                @SerializedName("payDate")
                public String payDate;
                @SerializedName("payTypes")
                public String payTypes;
                @SerializedName("tradeNo")
                public String tradeNo;

                public String getCompletionRate() {
                    return completionRate == null ? "" : completionRate;
                }

                public String getPaymentMethod() {
                    return paymentMethod == null ? "" : paymentMethod;
                }

                public String getPayStatus() {
                    return payStatus == null ? "" : payStatus;
                }

                public String getPayType() {
                    return payType == null ? "" : payType;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getProcedureName() {
                    return procedureName == null ? "" : procedureName;
                }

                public String getProcedureType() {
                    return procedureType == null ? "" : procedureType;
                }

                public String getProjectCode() {
                    return projectCode == null ? "" : projectCode;
                }

                public String getSort() {
                    return sort == null ? "" : sort;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public String getUserPhone() {
                    return userPhone == null ? "" : userPhone;
                }

                public String getUserPhoneBak() {
                    return userPhoneBak == null ? "" : userPhoneBak;
                }
            }
        }
    }
}
