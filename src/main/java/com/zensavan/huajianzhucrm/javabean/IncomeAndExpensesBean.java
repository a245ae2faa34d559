/*
 * Holds a Gson-parsed response made of a list of records, each with amount totals, a month string
 * and a nested list of entries. Gson writes straight into the public fields by the keys in
 * @SerializedName and leaves any absent key null. The getters then replace null with 0.0 for
 * amounts, an empty string for text and an empty list for collections. Every nested class
 * implements Serializable, which Java serialization needs for the whole tree to be written.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpensesBean implements Serializable {

    /**
     * No getter wraps this list, so it stays null when the JSON lacks the user key; check it
     * before iterating.
     */
    @SerializedName("user")
    public List<UserDTO> user;

    public static class UserDTO implements Serializable {
        @SerializedName("lastMonthBalance")
        public Double lastMonthBalance;
        @SerializedName("withdrawalSum")
        public Double withdrawalSum;
        @SerializedName("incomeSum")
        public Double incomeSum;
        @SerializedName("monthStr")
        public String monthStr;
        @SerializedName("balanceOfThisMonth")
        public Double balanceOfThisMonth;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * The conditional mixes Double and int, so Java unboxes to double and reboxes. A missing
         * value comes back as 0.0, never null. The other Double getters here behave the same way.
         */
        public Double getLastMonthBalance() {
            return lastMonthBalance == null ? 0 : lastMonthBalance;
        }

        public Double getWithdrawalSum() {
            return withdrawalSum == null ? 0 : withdrawalSum;
        }

        public Double getIncomeSum() {
            return incomeSum == null ? 0 : incomeSum;
        }

        public String getMonthStr() {
            return monthStr == null ? "" : monthStr;
        }

        public Double getBalanceOfThisMonth() {
            return balanceOfThisMonth == null ? 0 : balanceOfThisMonth;
        }

        /**
         * A null list yields a fresh ArrayList on each call that is not stored back, so items
         * added to it are lost and the field stays null.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Every getter here maps null to 0.0 or an empty string, deleteFlag included, so an absent
         * flag and an empty one read the same.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("afterBalance")
            public Double afterBalance;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("beforeBalance")
            public Double beforeBalance;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("changeCode")
            public String changeCode;
            @SerializedName("changeMoney")
            public Double changeMoney;
            @SerializedName("remark")
            public String remark;
            @SerializedName("uid")
            public String uid;
            @SerializedName("changeType")
            public String changeType;
            @SerializedName("userId")
            public String userId;

            public Double getAfterBalance() {
                return afterBalance == null ? 0 : afterBalance;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public Double getBeforeBalance() {
                return beforeBalance == null ? 0 : beforeBalance;
            }

            public String getChangeCode() {
                return changeCode == null ? "" : changeCode;
            }

            public Double getChangeMoney() {
                return changeMoney == null ? 0 : changeMoney;
            }

            public String getChangeType() {
                return changeType == null ? "" : changeType;
            }

            public String getDeleteFlag() {
                return deleteFlag == null ? "" : deleteFlag;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUserId() {
                return userId == null ? "" : userId;
            }
        }
    }
}
