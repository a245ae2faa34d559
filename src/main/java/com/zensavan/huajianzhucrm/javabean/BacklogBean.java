/*
 * Maps a backlog response parsed by Gson into nested objects: the top object's "map" key fills a
 * ListDTOX, which pairs a CountMapDTO of summary counts with a list of ListDTO rows. The getters
 * in ListDTO and CountMapDTO, and getList, turn null into "", 0, 0.0 or an empty list. getCountMap
 * and the public fields give the raw, possibly null values. Each type implements Serializable,
 * which Java serialization needs for every object reachable from the root.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BacklogBean implements Serializable {

    /**
     * Gson fills this field from the JSON key "map", not "list". It stays null when the response
     * has no such key, and no getter defaults it, so check it before calling getList or
     * getCountMap.
     */
    @SerializedName("map")
    public ListDTOX list;

    /**
     * Holds one page of backlog rows together with their counts; the fields are public, so reading
     * them directly skips the getter defaults.
     */
    public static class ListDTOX implements Serializable {

        @SerializedName("countMap")
        public CountMapDTO countMap;

        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Returns the reference as is, so null when "countMap" is absent; the zero defaults apply
         * only inside CountMapDTO.
         */
        public CountMapDTO getCountMap() {
            return countMap;
        }

        /**
         * A null field yields a new ArrayList on every call that is never stored back, so adding
         * to the returned list changes nothing in the bean. A parsed list is returned itself, not
         * copied.
         */
        public List<ListDTO> getList() {
            return list==null ? new ArrayList<>() : list;
        }

        /**
         * One backlog row; every getter here returns a non-null value, "" for text and 0 or 0.0
         * for numbers.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("processingDate")
            public String processingDate;

            public String getProcessingDate() {
                return processingDate==null ? "" : processingDate;
            }

            public String getContent() {
                return content==null ? "" : content;
            }

            @SerializedName("content")
            public String content;

            @SerializedName("customerId")
            public String customerId;

            @SerializedName("customerName")
            public String customerName;

            @SerializedName("dealBy")
            public String dealBy;

            /**
             * The annotation string, not the field name, sets the JSON key, so the field may be
             * renamed freely but the string must keep the server's spelling.
             */
            @SerializedName("desginName")
            public String desginName;

            @SerializedName("desginZid")
            public String desginZid;

            @SerializedName("name")
            public String name;

            public String getCustomerId() {
                return customerId==null ? "" : customerId;
            }

            public String getCustomerName() {
                return customerName==null ? "" : customerName;
            }

            public String getDealBy() {
                return dealBy==null ? "" : dealBy;
            }

            public String getDesginName() {
                return desginName==null ? "" : desginName;
            }

            public String getDesginZid() {
                return desginZid==null ? "" : desginZid;
            }

            public String getName() {
                return name==null ? "" : name;
            }

            public String getOrderDegsinId() {
                return orderDegsinId==null ? "" : orderDegsinId;
            }

            /**
             * The ternary unboxes pageNo only after the null check and boxes the int result again,
             * so a missing value gives Integer 0 instead of a NullPointerException.
             */
            public Integer getPageNo() {
                return pageNo==null ? 0: pageNo;
            }

            public Integer getPageSize() {
                return pageSize==null ? 0: pageSize;
            }

            public String getStatus() {
                return status==null ? "" : status;
            }

            public Double getPunishAmount() {
                return punishAmount==null ? 0.00: punishAmount;
            }

            public String getSaleName() {
                return saleName==null ? "" : saleName;
            }

            public String getStatusName() {
                return statusName==null ? "" : statusName;
            }

            /**
             * The int literal 0 and the Long field are promoted to long, so null gives 0L and a
             * value such as 3600000 is returned as is.
             */
            public Long getTimeoutsDate() {
                return timeoutsDate==null ? 0: timeoutsDate;
            }

            public Integer getTimeoutsNum() {
                return timeoutsNum==null ? 0: timeoutsNum;
            }

            public String getType() {
                return type==null ? "" : type;
            }

            public String getUploadDate() {
                return uploadDate==null ? "" : uploadDate;
            }

            public Integer getUrgentNum() {
                return urgentNum==null ? 0: urgentNum;
            }

            public String getWorkId() {
                return workId==null ? "" : workId;
            }

            @SerializedName("orderDegsinId")
            public String orderDegsinId;

            @SerializedName("pageNo")
            public Integer pageNo;

            @SerializedName("pageSize")
            public Integer pageSize;

            @SerializedName("status")
            public String status;

            @SerializedName("punishAmount")
            public Double punishAmount;

            @SerializedName("saleName")
            public String saleName;

            @SerializedName("statusName")
            public String statusName;

            @SerializedName("timeoutsDate")
            public Long timeoutsDate;

            @SerializedName("timeoutsNum")
            public Integer timeoutsNum;

            @SerializedName("type")
            public String type;

            @SerializedName("uploadDate")
            public String uploadDate;

            @SerializedName("urgentNum")
            public Integer urgentNum;

            @SerializedName("workId")
            public String workId;

        }

        /**
         * Summary counts; each getter maps a missing count to 0, so a response without
         * "urgentCount" gives getUrgentCount() equal to 0.
         */
        public static class CountMapDTO implements Serializable {

            @SerializedName("completedCount")
            public Integer completedCount;

            @SerializedName("needDealtCount")
            public Integer needDealtCount;

            @SerializedName("timeoutsCount")
            public Integer timeoutsCount;

            @SerializedName("totalCount")
            public Integer totalCount;

            @SerializedName("urgentCount")
            public Integer urgentCount;

            public Integer getTotalCount() {
                return totalCount==null ? 0: totalCount;
            }

            public Integer getTimeoutsCount() {
                return timeoutsCount==null ? 0: timeoutsCount;
            }

            public Integer getUrgentCount() {
                return urgentCount==null ? 0: urgentCount;
            }

            public Integer getNeedDealtCount() {
                return needDealtCount==null ? 0: needDealtCount;
            }

            public Integer getCompletedCount() {
                return completedCount==null ? 0: completedCount;
            }

        }

    }

}
