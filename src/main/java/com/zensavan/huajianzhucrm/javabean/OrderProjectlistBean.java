/*
 * Holds an order's project breakdown as Gson maps it from JSON. At the top is a result carrying
 * floor, total area and total price, plus a list of groups. Each group has payment amounts, a
 * title and a list of project procedures, and each procedure in turn lists its construction
 * entries. Reading goes top-down: the result field, which has no getter, then getMapList,
 * getnOrderProjectList and getdOrderConstructionList. Most getters turn a missing value into "",
 * 0.00 or a new empty list, so callers can read and loop without null checks. The public fields
 * still expose raw nulls.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the "result" key is bound; Gson skips any other top-level keys in the response.
 */
public class OrderProjectlistBean implements Serializable {

    /**
     * Null when the response has no "result" key or sends it as JSON null. There is no defaulting
     * getter here, so callers must check it before calling any ResultDTO getter.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Top level of the order summary; its totals are taken as sent and are not recomputed from
     * mapList.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("floor")
        public String floor;
        /**
         * Boxed Double rather than double, so an absent or null value stays null instead of 0 and
         * the getter decides the fallback.
         */
        @SerializedName("totalArea")
        public Double totalArea;
        @SerializedName("totalPrice")
        public Double totalPrice;
        @SerializedName("mapList")
        public List<MapListDTO> mapList;

        public Double getTotalPrice() {
            // Example: {"totalPrice":null}, or no key at all, gives 0.0 here, while the field
            // itself stays null.
            return totalPrice == null ? 0.00 : totalPrice;
        }

        public String getFloor() {
            // Kept as a string, so an absent floor reads as "" rather than as a number.
            return floor == null ? "" : floor;
        }

        public Double getTotalArea() {
            return totalArea == null ? 0.00 : totalArea;
        }

        public List<MapListDTO> getMapList() {
            // When mapList is null, a new empty ArrayList is built on each call and not stored
            // back. Items added to that returned list are lost, and two calls give different
            // objects. When mapList is present, the field's own list is returned, so changes to it
            // show in the bean.
            return mapList == null ? new ArrayList<>() : mapList;
        }

        /**
         * One group of procedures with its own amounts; payAmount, totalPrice and pendingPayment
         * are read as sent, with no code here linking them.
         */
        public static class MapListDTO implements Serializable {
            @SerializedName("payAmount")
            public Double payAmount;
            @SerializedName("totalPrice")
            public Double totalPrice;
            @SerializedName("allDiscountPrice")
            public String allDiscountPrice;
            @SerializedName("pendingPayment")
            public Double pendingPayment;
            @SerializedName("title")
            public String title;
            @SerializedName("nOrderProjectList")
            public List<NOrderProjectListDTO> nOrderProjectList;

            public Double getPayAmount() {
                return payAmount == null ? 0.00 : payAmount;
            }

            public Double getTotalPrice() {
                return totalPrice == null ? 0.00 : totalPrice;
            }

            public String getAllDiscountPrice() {
                return allDiscountPrice == null ? "" : allDiscountPrice;
            }

            public Double getPendingPayment() {
                return pendingPayment == null ? 0.00 : pendingPayment;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public List<NOrderProjectListDTO> getnOrderProjectList() {
                // Same fallback as getMapList: a fresh, unstored empty list when the key is
                // missing, so a loop over it runs zero times.
                return nOrderProjectList == null ? new ArrayList<>() : nOrderProjectList;
            }

            public static class NOrderProjectListDTO implements Serializable {
                @SerializedName("completionRate")
                public String completionRate;
                @SerializedName("payStatus")
                public String payStatus;

                public String getCompletionRate() {
                    return completionRate == null ? "" : completionRate;
                }

                @SerializedName("workingProcedure")
                public String workingProcedure;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("procedureName")
                public String procedureName;
                /**
                 * discountPrice is a String while price, separableAmount and modifyAmount are
                 * Doubles, so their getters fall back to "" and 0.00 respectively.
                 */
                @SerializedName("discountPrice")
                public String discountPrice;
                @SerializedName("sort")
                public String sort;
                @SerializedName("userPhone")
                public String userPhone;
                @SerializedName("userPhoneBak")
                public String userPhoneBak;
                @SerializedName("procedureType")
                public String procedureType;
                @SerializedName("separableAmount")
                public Double separableAmount;
                /**
                 * Nested construction entries for this procedure; read them through
                 * getdOrderConstructionList to get an empty list instead of null.
                 */
                @SerializedName("dOrderConstructionList")
                public List<DOrderConstructionListDTO> dOrderConstructionList;
                @SerializedName("price")
                public Double price;
                @SerializedName("uid")
                public String uid;
                @SerializedName("payType")
                public String payType;
                @SerializedName("isDelete")
                public String isDelete;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("constructionSite")
                public String constructionSite;
                @SerializedName("payDate")
                public String payDate;

                public String getPayDate() {
                    return payDate == null ? "" : payDate;
                }

                @SerializedName("tradeNo")
                public String tradeNo;

                public String getTradeNo() {
                    return tradeNo == null ? "" : tradeNo;
                }

                @SerializedName("modifyAmount")
                public Double modifyAmount;

                public String getConstructionSite() {
                    return constructionSite == null ? "" : constructionSite;
                }

                public String getIsDelete() {
                    return isDelete == null ? "" : isDelete;
                }

                public Double getModifyAmount() {
                    // Example: a procedure sent without modifyAmount reads 0.0 here, the same as
                    // one sent with 0, so the getter cannot tell the two apart.
                    return modifyAmount == null ? 0.00 : modifyAmount;
                }

                public String getPayStatus() {
                    // Returns "" when payStatus is missing, so comparing it with a specific status
                    // string with equals is simply false rather than throwing.
                    return payStatus == null ? "" : payStatus;
                }

                public String getPayType() {
                    return payType == null ? "" : payType;
                }

                public Double getPrice() {
                    return price == null ? 0.00 : price;
                }

                public String getProcedureName() {
                    return procedureName == null ? "" : procedureName;
                }

                public String getProcedureType() {
                    return procedureType == null ? "" : procedureType;
                }

                public String getDiscountPrice() {
                    return discountPrice == null ? "" : discountPrice;
                }

                public String getProjectCode() {
                    return projectCode == null ? "" : projectCode;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public Double getSeparableAmount() {
                    return separableAmount == null ? 0.00 : separableAmount;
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

                public String getWorkingProcedure() {
                    return workingProcedure == null ? "" : workingProcedure;
                }

                public List<DOrderConstructionListDTO> getdOrderConstructionList() {
                    // The lower-case d prefix mirrors the JSON key; a null list falls back to a
                    // new, unstored empty list, as in the other list getters.
                    return dOrderConstructionList == null ? new ArrayList<>() : dOrderConstructionList;
                }

                /**
                 * One construction entry under a procedure. Its prices (prepaidPrice, unitPrice,
                 * processPrice, totalPrice) are independent fields with no calculation between
                 * them in this class.
                 */
                public static class DOrderConstructionListDTO implements Serializable {
                    @SerializedName("status")
                    public String status;
                    @SerializedName("prepaidPrice")
                    public Double prepaidPrice;
                    @SerializedName("checkStandard")
                    public String checkStandard;
                    @SerializedName("processCode")
                    public String processCode;
                    @SerializedName("schedule")
                    public Integer schedule;
                    @SerializedName("type")
                    public String type;
                    @SerializedName("isDelete")
                    public String isDelete;
                    @SerializedName("realDuration")
                    public String realDuration;
                    @SerializedName("browseNum")
                    public String browseNum;
                    @SerializedName("overTimeDay")
                    public String overTimeDay;
                    @SerializedName("unitPrice")
                    public Double unitPrice;
                    @SerializedName("settlementMethod")
                    public String settlementMethod;
                    @SerializedName("pageNo")
                    public Integer pageNo;
                    @SerializedName("realBrowseNum")
                    public String realBrowseNum;
                    @SerializedName("updateDate")
                    public String updateDate;
                    @SerializedName("processName")
                    public String processName;
                    @SerializedName("processPrice")
                    public Double processPrice;
                    @SerializedName("createBy")
                    public String createBy;
                    @SerializedName("orderSubProjectId")
                    public String orderSubProjectId;
                    @SerializedName("distributeType")
                    public String distributeType;
                    @SerializedName("updateBy")
                    public String updateBy;
                    @SerializedName("id")
                    public String id;
                    @SerializedName("ocId")
                    public String ocId;
                    @SerializedName("createDate")
                    public String createDate;
                    @SerializedName("pageSize")
                    public Integer pageSize;
                    @SerializedName("duration")
                    public String duration;
                    @SerializedName("totalPrice")
                    public Double totalPrice;

                    public String getBrowseNum() {
                        return browseNum == null ? "" : browseNum;
                    }

                    public String getCheckStandard() {
                        return checkStandard == null ? "" : checkStandard;
                    }

                    public String getCreateBy() {
                        return createBy == null ? "" : createBy;
                    }

                    public String getCreateDate() {
                        return createDate == null ? "" : createDate;
                    }

                    public String getDistributeType() {
                        return distributeType == null ? "" : distributeType;
                    }

                    public String getDuration() {
                        return duration == null ? "" : duration;
                    }

                    public String getId() {
                        return id == null ? "" : id;
                    }

                    public String getIsDelete() {
                        return isDelete == null ? "" : isDelete;
                    }

                    public String getOcId() {
                        return ocId == null ? "" : ocId;
                    }

                    public String getOrderSubProjectId() {
                        return orderSubProjectId == null ? "" : orderSubProjectId;
                    }

                    public String getOverTimeDay() {
                        return overTimeDay == null ? "" : overTimeDay;
                    }

                    public Integer getPageNo() {
                        // Returns null when pageNo is absent; assigning the result to an int
                        // unboxes it and throws NullPointerException.
                        return pageNo;
                    }

                    public Integer getPageSize() {
                        // Same as getPageNo: may return null, and unboxing that null throws
                        // NullPointerException.
                        return pageSize;
                    }

                    public Double getPrepaidPrice() {
                        // Example: a missing prepaidPrice gives 0.0, but the field stays null, so
                        // code reading the public field directly still sees null.
                        return prepaidPrice == null ? 0.00 : prepaidPrice;
                    }

                    public String getProcessCode() {
                        return processCode == null ? "" : processCode;
                    }

                    public String getProcessName() {
                        return processName == null ? "" : processName;
                    }

                    public Double getProcessPrice() {
                        return processPrice == null ? 0.00 : processPrice;
                    }

                    public String getRealBrowseNum() {
                        return realBrowseNum == null ? "" : realBrowseNum;
                    }

                    public String getRealDuration() {
                        return realDuration == null ? "" : realDuration;
                    }

                    public Integer getSchedule() {
                        // No fallback: arithmetic such as schedule + 1 on a missing value throws
                        // NullPointerException when it unboxes.
                        return schedule;
                    }

                    public String getSettlementMethod() {
                        return settlementMethod == null ? "" : settlementMethod;
                    }

                    public String getStatus() {
                        return status == null ? "" : status;
                    }

                    public Double getTotalPrice() {
                        // This totalPrice belongs to the construction entry and is separate from
                        // the same-named fields on MapListDTO and ResultDTO.
                        return totalPrice == null ? 0.00 : totalPrice;
                    }

                    public String getType() {
                        return type == null ? "" : type;
                    }

                    public Double getUnitPrice() {
                        return unitPrice == null ? 0.00 : unitPrice;
                    }

                    public String getUpdateBy() {
                        return updateBy == null ? "" : updateBy;
                    }

                    public String getUpdateDate() {
                        // The raw date string from the JSON, or "" when absent.
                        return updateDate == null ? "" : updateDate;
                    }
                }
            }
        }
    }
}
