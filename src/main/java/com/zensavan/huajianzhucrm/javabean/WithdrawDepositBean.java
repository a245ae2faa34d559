/*
 * Models a commission and withdrawal response as nested levels that Gson fills from JSON. The top
 * "list" object holds two account strings and an inner "list" array of entries. Each entry holds a
 * "sublist" array of items, and each item may hold a "punishlist" array. The key "list" appears at
 * two levels with different shapes: ListDTOX is the object under the top key, and ListDTO is an
 * element of the array inside it. Getters default null strings to "" and null lists to a fresh
 * empty ArrayList, so below the top object the tree can be walked without null checks on lists.
 * Several numeric getters still return null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositBean implements Serializable {

    @SerializedName("list")
    public ListDTOX list;

    /**
     * Returns the field as is, with no fallback. This object is therefore the only level of the
     * tree whose getter can return null, and it must be checked before calling getList() on it.
     */
    public ListDTOX getList() {
        return list;
    }

    public static class ListDTOX implements Serializable {
        @SerializedName("wxNickName")
        public String wxNickName;
        @SerializedName("zdbAccount")
        public String zdbAccount;
        @SerializedName("list")
        public List<ListDTO> list;

        public String getWxNickName() {
            return wxNickName == null ? "" : wxNickName;
        }

        public String getZdbAccount() {
            return zdbAccount == null ? "" : zdbAccount;
        }

        /**
         * A null list becomes a new empty ArrayList on each call. That list is not stored back, so
         * adding to the result does not change this object. Iterating or calling size() works
         * either way.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One element of the inner "list" array. Its own amounts are read without defaults, and
         * its "sublist" array holds the nested items.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("isClick")
            public String isClick;
            @SerializedName("count")
            public Integer count;
            @SerializedName("commission")
            public Double commission;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("sublist")
            public List<SublistDTO> sublist;
            @SerializedName("tradeNo")
            public String tradeNo;
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("dividendStatus")
            public String dividendStatus;

            /**
             * isClick and dividendStatus are plain strings, not booleans or numbers. Whatever
             * value the server sends is passed through, and only null is replaced by "".
             */
            public String getIsClick() {
                return isClick == null ? "" : isClick;
            }

            public String getDividendStatus() {
                return dividendStatus == null ? "" : dividendStatus;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }

            /**
             * count and commission have no fallback and return null when the key is missing.
             * SublistDTO.getCommission, by contrast, defaults to 0.00, so the same key behaves
             * differently at the two levels.
             */
            public Integer getCount() {
                return count;
            }

            public String getPaymentMethod() {
                return paymentMethod == null ? "" : paymentMethod;
            }

            public Double getCommission() {
                return commission;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            /**
             * Uses the same unstored empty-list fallback as getList(), so a loop over the items
             * never meets null.
             */
            public List<SublistDTO> getSublist() {
                return sublist == null ? new ArrayList<>() : sublist;
            }

            /**
             * Carries money in two forms: commission as a Double, and punishMoney and
             * withdrawalMoney as strings. The string amounts default to "" rather than a number,
             * so code that parses them must allow the empty string.
             */
            public static class SublistDTO implements Serializable {
                @SerializedName("commissionId")
                public String commissionId;
                @SerializedName("orderCode")
                public String orderCode;
                @SerializedName("status")
                public String status;
                @SerializedName("commission")
                public Double commission;
                @SerializedName("pageNo")
                public Integer pageNo;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("userId")
                public String userId;
                @SerializedName("name")
                public String name;
                @SerializedName("tradeNo")
                public String tradeNo;
                @SerializedName("paymentMethod")
                public String paymentMethod;
                @SerializedName("punishMoney")
                public String punishMoney;
                @SerializedName("punishlist")
                public List<PunishlistDTO> punishlist;
                @SerializedName("withdrawalMoney")
                public String withdrawalMoney;

                /**
                 * A missing "punishlist" reads as an empty list built anew on each call. A present
                 * list is returned by reference.
                 */
                public List<PunishlistDTO> getPunishlist() {
                    return punishlist == null ? new ArrayList<>() : punishlist;
                }

                public String getPunishMoney() {
                    return punishMoney == null ? "" : punishMoney;
                }

                public String getWithdrawalMoney() {
                    return withdrawalMoney == null ? "" : withdrawalMoney;
                }

                /**
                 * For example, an item without a "commission" key returns 0.0. The conditional
                 * unboxes only a non-null value, so summing the commissions of several items needs
                 * no null check.
                 */
                public Double getCommission() {
                    return commission == null ? 0.00 : commission;
                }

                public String getCommissionId() {
                    return commissionId == null ? "" : commissionId;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getOrderCode() {
                    return orderCode == null ? "" : orderCode;
                }

                public Integer getPageNo() {
                    return pageNo;
                }

                public Integer getPageSize() {
                    return pageSize;
                }

                public String getPaymentMethod() {
                    return paymentMethod == null ? "" : paymentMethod;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getTradeNo() {
                    return tradeNo == null ? "" : tradeNo;
                }

                public String getUserId() {
                    return userId == null ? "" : userId;
                }

                /**
                 * Ids are mixed here: commissionId, orderDegsinId and uid are Integers, while
                 * saleId is a String. The Integer getters return null when the key is absent, and
                 * punishMoney, like the item's, is a string defaulting to "".
                 */
                public static class PunishlistDTO implements Serializable {
                    @SerializedName("commissionId")
                    public Integer commissionId;
                    @SerializedName("orderDegsinId")
                    public Integer orderDegsinId;
                    @SerializedName("status")
                    public String status;
                    @SerializedName("uid")
                    public Integer uid;
                    @SerializedName("createDate")
                    public String createDate;
                    @SerializedName("saleId")
                    public String saleId;
                    @SerializedName("name")
                    public String name;
                    @SerializedName("punishMoney")
                    public String punishMoney;
                    @SerializedName("pageNo")
                    public Integer pageNo;
                    @SerializedName("pageSize")
                    public Integer pageSize;

                    public Integer getCommissionId() {
                        return commissionId;
                    }

                    public String getCreateDate() {
                        return createDate == null ? "" : createDate;
                    }

                    public String getName() {
                        return name == null ? "" : name;
                    }

                    public Integer getOrderDegsinId() {
                        return orderDegsinId;
                    }

                    public Integer getPageNo() {
                        return pageNo;
                    }

                    public Integer getPageSize() {
                        return pageSize;
                    }

                    public String getPunishMoney() {
                        return punishMoney == null ? "" : punishMoney;
                    }

                    public String getSaleId() {
                        return saleId == null ? "" : saleId;
                    }

                    public String getStatus() {
                        return status == null ? "" : status;
                    }

                    public Integer getUid() {
                        return uid;
                    }
                }
            }
        }
    }
}
