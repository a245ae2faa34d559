/*
 * Holds the partner list response from Gson: "result" maps onto ResultDTO, which carries a total
 * count and a list of ListDTO rows. Getters turn missing values into zero, an empty string or an
 * empty list, so callers can bind them without null checks.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 合伙人
public class SalePartnersListBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;

        public Integer getCount() {
            return count==null?0:count;
        }

        /**
         * A missing list yields a new empty ArrayList on each call, and the bean does not keep it,
         * so items added to it are lost and the next call returns another empty list.
         */
        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }

        public static class ListDTO implements Serializable {
            /**
             * Every row field, including availableAmount and remainingNum, is a String, so numbers
             * arrive as text and must be parsed before any arithmetic.
             */
            @SerializedName("availableAmount")
            public String availableAmount;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("isOrder")
            public String isOrder;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("name")
            public String name;
            @SerializedName("remainingNum")
            public String remainingNum;

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            public String getMobilePhone() {
                return mobilePhone==null?"":mobilePhone;
            }

            public String getAvailableAmount() {
                return availableAmount==null?"":availableAmount;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getRemainingNum() {
                return remainingNum==null?"":remainingNum;
            }

            public String getIsOrder() {
                return isOrder==null?"":isOrder;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }
        }
    }
}
