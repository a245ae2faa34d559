/*
 * Maps the schedule response from Gson: "result" carries a customerId, a flat activityList and the
 * alist tree. The tree runs from ResultDTO through AlistDTO and ListDTO to OcListDTO and then to
 * AListDTO, and each level is reached through a getter that returns an empty list for a missing
 * key. Activity entries have no getters, so their fields are read raw and may be null. Every level
 * is Serializable, so the parsed tree can move through Java serialization as one object.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleListBean implements Serializable {

    /**
     * Null when the JSON lacks "result". The list getters below guard only their own fields, not
     * this one.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        /**
         * The key here is "alist" in lower case, while OcListDTO uses "aList", and Gson treats the
         * two as different keys.
         */
        @SerializedName("alist")
        public List<AlistDTO> alist;
        @SerializedName("customerId")
        public String customerId;

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        /**
         * A missing list gives a fresh empty ArrayList on each call, and the bean does not keep
         * it, so later calls do not see changes made to it.
         */
        public List<AlistDTO> getAlist() {
            return alist==null?new ArrayList<>():alist;
        }

        public List<ActivityListDTO>getActivityList(){
            return activityList==null?new ArrayList<>():activityList;
        }
        /**
         * With no getters here, a missing key leaves its field null. createBy is an Integer and
         * createDate a Long, unlike the String dates elsewhere in this tree, so non-numeric text
         * in those keys fails the parse.
         */
        public static class ActivityListDTO implements Serializable {
            @SerializedName("activityId")
            public String activityId;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createByUser")
            public String createByUser;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("img")
            public String img;
            @SerializedName("isHide")
            public String isHide;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("resourceType")
            public Integer resourceType;
            @SerializedName("video")
            public String video;
        }
        /**
         * The amount fields are all Strings, so totalAmount, payAmount and allDiscountPrice must
         * be parsed before any sum. A getter returns an empty string for a missing value, and
         * Double.parseDouble throws on that, so check for it first.
         */
        public static class AlistDTO implements Serializable {
            @SerializedName("allDiscountPrice")
            public String allDiscountPrice;
            @SerializedName("frozen")
            public String frozen;
            @SerializedName("list")
            public List<ListDTO> list;
            @SerializedName("name")
            public String name;
            @SerializedName("payAmount")
            public String payAmount;
            @SerializedName("totalAmount")
            public String totalAmount;

            public String getAllDiscountPrice() {
                return allDiscountPrice==null?"":allDiscountPrice;
            }

            public String getTotalAmount() {
                return totalAmount==null?"":totalAmount;
            }

            public String getPayAmount() {
                return payAmount==null?"":payAmount;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getFrozen() {
                return frozen==null?"":frozen;
            }

            public List<ListDTO> getList() {
                return list==null?new ArrayList<>():list;
            }

            /**
             * One entry of an AlistDTO, with its payment fields kept as Strings and its own ocList
             * one level further down.
             */
            public static class ListDTO implements Serializable {
                @SerializedName("discountPrice")
                public String discountPrice;
                @SerializedName("ocList")
                public List<OcListDTO> ocList;
                @SerializedName("payDate")
                public String payDate;
                @SerializedName("payStatus")
                public String payStatus;
                @SerializedName("payTypes")
                public String payTypes;
                @SerializedName("paymentVoucherImg")
                public String paymentVoucherImg;
                @SerializedName("price")
                public String price;
                @SerializedName("procedureName")
                public String procedureName;
                @SerializedName("tradeNo")
                public String tradeNo;
                @SerializedName("uid")
                public String uid;

                public String getPayTypes() {
                    return payTypes==null?"":payTypes;
                }

                public String getPaymentVoucherImg() {
                    return paymentVoucherImg==null?"":paymentVoucherImg;
                }

                public String getDiscountPrice() {
                    return discountPrice==null?"":discountPrice;
                }

                public String getUid() {
                    return uid==null?"":uid;
                }

                public String getPrice() {
                    return price==null?"":price;
                }

                public String getProcedureName() {
                    return procedureName==null?"":procedureName;
                }

                public String getPayStatus() {
                    return payStatus==null?"":payStatus;
                }

                public String getTradeNo() {
                    return tradeNo==null?"":tradeNo;
                }

                public String getPayDate() {
                    return payDate==null?"":payDate;
                }

                /**
                 * Because getList, getOcList and getaList each return an empty list for an absent
                 * key, a walk down the whole tree needs no null checks on the lists themselves,
                 * only on any null elements inside them.
                 */
                public List<OcListDTO> getOcList() {
                    return ocList==null?new ArrayList<>():ocList;
                }

                /**
                 * Dates and duration stay as the Strings the JSON gave, and no parsing happens at
                 * this level.
                 */
                public static class OcListDTO implements Serializable {
                    /**
                     * The element type AListDTO differs from AlistDTO only by case, and Java names
                     * are case-sensitive, so these are two separate types.
                     */
                    @SerializedName("aList")
                    public List<AListDTO> aList;
                    @SerializedName("checkDate")
                    public String checkDate;
                    @SerializedName("completionDate")
                    public String completionDate;
                    @SerializedName("constructionWorker")
                    public String constructionWorker;
                    @SerializedName("constructionWorkerName")
                    public String constructionWorkerName;
                    @SerializedName("constructionWorkerUserCode")
                    public String constructionWorkerUserCode;
                    @SerializedName("duration")
                    public String duration;
                    @SerializedName("workingProcedureStr")
                    public String workingProcedureStr;

                    /**
                     * Like the other String getters at this level, this maps a missing value to an
                     * empty string, so a blank result cannot show whether the key was absent or
                     * sent empty.
                     */
                    public String getConstructionWorkerUserCode() {
                        return constructionWorkerUserCode==null?"":constructionWorkerUserCode;
                    }

                    public String getDuration() {
                        return duration==null?"":duration;
                    }

                    public String getConstructionWorker() {
                        return constructionWorker==null?"":constructionWorker;
                    }

                    public String getCompletionDate() {
                        return completionDate==null?"":completionDate;
                    }

                    public String getConstructionWorkerName() {
                        return constructionWorkerName==null?"":constructionWorkerName;
                    }

                    public String getWorkingProcedureStr() {
                        return workingProcedureStr==null?"":workingProcedureStr;
                    }

                    public String getCheckDate() {
                        return checkDate==null?"":checkDate;
                    }

                    public List<AListDTO> getaList() {
                        return aList==null?new ArrayList<>():aList;
                    }
                }
            }
        }
    }
}
