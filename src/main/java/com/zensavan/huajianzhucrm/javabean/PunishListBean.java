/*
 * Gson-mapped summary of punish records. The top-level "list" key holds an object, ListDTOX, with
 * to-be-deducted, total and deduction amounts. Inside it, a second "list" key holds the array of
 * records, ListDTO, each with a punishMoney amount. Getters return 0.00, 0, "" or a new empty list
 * for missing values.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PunishListBean implements Serializable {

    /**
     * The key "list" names an object here and an array inside it, which is why two classes are
     * needed. This field has no getter and is null when absent.
     */
    @SerializedName("list")
    public ListDTOX list;

    public static class ListDTOX implements Serializable {
        /**
         * The three summary amounts are taken as sent; nothing here sums punishMoney over the
         * records to check them.
         */
        @SerializedName("toBeDeducted")
        public Double toBeDeducted;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("deduction")
        public Double deduction;
        @SerializedName("list")
        public List<ListDTO> list;

        public Double getToBeDeducted() {
            return toBeDeducted == null ? 0.00 : toBeDeducted;
        }

        public Double getTotalAmount() {
            return totalAmount == null ? 0.00 : totalAmount;
        }

        public Double getDeduction() {
            return deduction == null ? 0.00 : deduction;
        }

        public List<ListDTO> getList() {
            // Builds a fresh empty list when the array is missing; that list is not stored, so
            // changes to it are lost.
            return list == null ? new ArrayList<>() : list;
        }

        public static class ListDTO implements Serializable {
            @SerializedName("orderDegsinId")
            public Integer orderDegsinId;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("name")
            public String name;
            @SerializedName("punishMoney")
            public Double punishMoney;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("saleName")
            public String saleName;
            @SerializedName("saleId")
            public String saleId;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public String uid;
            @SerializedName("status")
            public String status;

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getOrderDegsinId() {
                // Integer getters here fall back to 0, so a missing orderDegsinId, pageNo or
                // pageSize reads the same as an explicit 0.
                return orderDegsinId == null ? 0 : orderDegsinId;
            }

            public Integer getPageNo() {
                return pageNo == null ? 0 : pageNo;
            }

            public Integer getPageSize() {
                return pageSize == null ? 0 : pageSize;
            }

            public Double getPunishMoney() {
                return punishMoney == null ? 0.00 : punishMoney;
            }

            public String getSaleId() {
                return saleId == null ? "" : saleId;
            }

            public String getSaleName() {
                return saleName == null ? "" : saleName;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }
    }
}
