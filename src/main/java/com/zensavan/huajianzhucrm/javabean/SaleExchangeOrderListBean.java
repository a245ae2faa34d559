/*
 * Maps a paged Gson response: a "result" object carrying a count and a "list" of order rows. Every
 * getter in this file supplies a default, so a missing count, quantity or price reads as 0, a
 * missing string as empty and a missing list as a new empty list.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleExchangeOrderListBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;

        public Integer getCount() {
            return count == null ? 0 :count;
        }

        /**
         * The empty list is created per call and not stored, so items added to it are lost.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public static class ListDTO implements Serializable {

            @SerializedName("buyNum")
            public Integer buyNum;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("name")
            public String name;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("price")
            public Double price;

            public Integer getBuyNum() {
                // A missing quantity reads as 0, the same as an explicit zero.
                return buyNum == null ? 0 :buyNum;
            }

            public String getMobilePhone() {
                return mobilePhone == null ? "" : mobilePhone;
            }

            /**
             * The int 0 is widened to 0.0 by the conditional, so a missing price reads as 0.0.
             */
            public Double getPrice() {
                return price == null ? 0 :price;
            }

            public String getCustomerId() {
                return customerId == null ? "" : customerId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }
        }
    }
}
