/*
 * Holds a finance wallet detail payload after Gson has parsed it. Gson fills the public fields
 * from the JSON keys named in each @SerializedName, and the getters then give callers values that
 * are never null. One DetailMapDTO carries the summary amounts, and six lists split the entries
 * into named groups of rows. The three group types are used in pairs: frozen and returned share
 * ReturnedListDTO, to-be-paid and expended share ToBePaidListDTO, and pending and received share
 * ReceivedPaymentListDTO. Each nested type implements Serializable, which Java serialization of
 * the outer object needs for every object it reaches.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The top-level object has no getters at all. Each of the six list fields and detailMap is
 * therefore null when its key is missing from the JSON, and callers must check before they iterate
 * or dereference.
 */
public class FinanceWalletDetailEntity implements Serializable {

    /**
     * There is no getter that swaps in an empty summary. A payload without detailMap leaves this
     * null, and a call such as detailMap.getFrozen() then throws NullPointerException.
     */
    @SerializedName("detailMap")
    public DetailMapDTO detailMap;
    /**
     * frozenList and returnedList use the same group type. Rows in both carry remainder and
     * paymentVoucherImg but have no tradeNo or commissionList.
     */
    @SerializedName("frozenList")
    public List<ReturnedListDTO> frozenList;
    @SerializedName("returnedList")
    public List<ReturnedListDTO> returnedList;
    /**
     * The pending and received groups share ReceivedPaymentListDTO. Its rows add tradeNo beside
     * the dividend date and the payment remark, method and voucher fields.
     */
    @SerializedName("pendingPaymentList")
    public List<ReceivedPaymentListDTO> pendingPaymentList;
    /**
     * The to-be-paid and expended groups share ToBePaidListDTO. Its rows are the only row type
     * here with a nested commissionList.
     */
    @SerializedName("toBePaidList")
    public List<ToBePaidListDTO> toBePaidList;
    @SerializedName("expendedList")
    public List<ToBePaidListDTO> expendedList;
    @SerializedName("receivedPaymentList")
    public List<ReceivedPaymentListDTO> receivedPaymentList;

    /**
     * These are summary amounts with the same thirteen keys and the same null-to-default getters
     * as FinanceWalletEntity.ListDTO. The seven amounts are Double, so a missing key stays null in
     * the field but reads as 0.0 through its getter.
     */
    public static class DetailMapDTO implements Serializable {
        @SerializedName("saleId")
        public String saleId;
        @SerializedName("frozen")
        public Double frozen;
        @SerializedName("receivedPayment")
        public Double receivedPayment;
        @SerializedName("customerName")
        public String customerName;
        @SerializedName("saleName")
        public String saleName;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("pendingPayment")
        public Double pendingPayment;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("name")
        public String name;
        @SerializedName("expended")
        public Double expended;
        @SerializedName("toBePaid")
        public Double toBePaid;
        @SerializedName("returned")
        public Double returned;

        /**
         * Each String getter in this class turns a null field into "". Callers can then call
         * string methods or show the text without a null check, and a key that is absent reads the
         * same as one sent as an empty string.
         */
        public String getSaleId() {
            return saleId == null ? "" : saleId;
        }

        /**
         * Example: with JSON "frozen":null, or with no frozen key, the field stays null and this
         * returns 0.0. With "frozen":12.5 it returns 12.5.
         */
        public Double getFrozen() {
            // The conditional mixes a double literal with a Double, so its type is primitive
            // double. The field is unboxed only on the non-null branch and the result is boxed
            // again, so the returned Double is never null.
            return frozen == null ? 0.0d : frozen;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0.0d : receivedPayment;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public String getSaleName() {
            return saleName == null ? "" : saleName;
        }

        public Double getTotalAmount() {
            return totalAmount == null ? 0.0d : totalAmount;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public Double getPendingPayment() {
            return pendingPayment == null ? 0.0d : pendingPayment;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getExpended() {
            return expended == null ? 0.0d : expended;
        }

        public Double getToBePaid() {
            return toBePaid == null ? 0.0d : toBePaid;
        }

        public Double getReturned() {
            return returned == null ? 0.0d : returned;
        }

    }

    /**
     * One named group of rows. name and payType label the whole group, and each row repeats its
     * own payType and payTypes fields beside the group's value.
     */
    public static class ReturnedListDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("payType")
        public String payType;
        @SerializedName("list")
        public List<ListDTOXXX> list;

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * A null list gives a new empty ArrayList on every call, and that list is not stored back.
         * Items added to it while the field is null are lost. When the field is set, the stored
         * list itself is returned, so edits to it change this object.
         */
        public List<ListDTOXXX> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One row of a frozen or returned group. Every field here is a String, including price,
         * remainder, completionRate and the dates. A caller doing arithmetic or date work must
         * parse them and must handle the "" that a missing key produces.
         */
        public static class ListDTOXXX implements Serializable {
            @SerializedName("completionRate")
            public String completionRate;
            @SerializedName("price")
            public String price;
            @SerializedName("sort")
            public String sort;
            @SerializedName("uid")
            public String uid;
            @SerializedName("dividendStatus")
            public String dividendStatus;
            @SerializedName("userPhone")
            public String userPhone;
            @SerializedName("userPhoneBak")
            public String userPhoneBak;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("payStatus")
            public String payStatus;
            @SerializedName("payType")
            public String payType;
            /**
             * payTypes is a separate JSON key from payType. The two are read independently, and
             * nothing here keeps them in step.
             */
            @SerializedName("payTypes")
            public String payTypes;
            @SerializedName("procedureName")
            public String procedureName;
            @SerializedName("procedureType")
            public String procedureType;
            @SerializedName("dividendCompletedDate")
            public String dividendCompletedDate;
            @SerializedName("remainder")
            public String remainder;
            @SerializedName("paymentRemarks")
            public String paymentRemarks;
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("paymentVoucherImg")
            public String paymentVoucherImg;

            /**
             * Example: for a row whose JSON lacks remainder this returns "", and passing that to
             * Double.parseDouble throws NumberFormatException. A caller that sums remainders must
             * skip or default such rows.
             */
            public String getRemainder() {
                return remainder == null ? "" : remainder;
            }

            public String getCompletionRate() {
                return completionRate == null ? "" : completionRate;
            }

            /**
             * price is text, not a number. The same parse-or-default rule as for remainder applies
             * before any total is built from it.
             */
            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public String getDividendCompletedDate() {
                return dividendCompletedDate == null ? "" : dividendCompletedDate;
            }

            public String getDividendStatus() {
                return dividendStatus == null ? "" : dividendStatus;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            public String getPayType() {
                return payType == null ? "" : payType;
            }

            public String getPayTypes() {
                return payTypes == null ? "" : payTypes;
            }

            public String getPaymentMethod() {
                return paymentMethod == null ? "" : paymentMethod;
            }

            public String getPaymentRemarks() {
                return paymentRemarks == null ? "" : paymentRemarks;
            }

            public String getPaymentVoucherImg() {
                return paymentVoucherImg == null ? "" : paymentVoucherImg;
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

    /**
     * Group type for the to-be-paid and expended lists. It is built like ReturnedListDTO, with
     * name, payType and a list, but holds ListDTOXXXX rows.
     */
    public static class ToBePaidListDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("payType")
        public String payType;
        @SerializedName("list")
        public List<ListDTOXXXX> list;

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Same rule as the other group getters: a null list yields a new empty ArrayList that is
         * not kept. A non-null list is returned as the shared stored instance.
         */
        public List<ListDTOXXXX> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Row for the to-be-paid and expended groups. It has the common payment fields plus a
         * commissionList, and none of remainder, dividendCompletedDate, paymentRemarks,
         * paymentMethod or paymentVoucherImg. Code written for the other row types cannot read
         * those fields from it.
         */
        public static class ListDTOXXXX implements Serializable {
            @SerializedName("completionRate")
            public String completionRate;
            @SerializedName("price")
            public String price;
            @SerializedName("sort")
            public String sort;
            @SerializedName("uid")
            public String uid;
            @SerializedName("dividendStatus")
            public String dividendStatus;
            @SerializedName("userPhone")
            public String userPhone;
            @SerializedName("userPhoneBak")
            public String userPhoneBak;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("payStatus")
            public String payStatus;
            @SerializedName("payType")
            public String payType;
            @SerializedName("payTypes")
            public String payTypes;
            @SerializedName("procedureName")
            public String procedureName;
            @SerializedName("procedureType")
            public String procedureType;
            /**
             * This third nesting level lets one row carry several commission records. When the key
             * is missing or null, read it through getCommissionList so iteration sees an empty
             * list.
             */
            @SerializedName("commissionList")
            public List<CommissionListDTO> commissionList;

            public String getCompletionRate() {
                return completionRate == null ? "" : completionRate;
            }

            public String getDividendStatus() {
                return dividendStatus == null ? "" : dividendStatus;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            public String getPayType() {
                return payType == null ? "" : payType;
            }

            public String getPayTypes() {
                return payTypes == null ? "" : payTypes;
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

            /**
             * A null commissionList becomes a fresh empty ArrayList on each call and is never
             * saved into the field. Two calls on a row without commissions return two different
             * empty lists.
             */
            public List<CommissionListDTO> getCommissionList() {
                return commissionList == null ? new ArrayList<>() : commissionList;
            }

            /**
             * One commission record under a to-be-paid or expended row. All of its fields,
             * including commission, pageNo and pageSize, are Strings, so each comes back as ""
             * rather than a number when its key is absent.
             */
            public static class CommissionListDTO implements Serializable {
                @SerializedName("userName")
                public String userName;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("commissionId")
                public String commissionId;
                @SerializedName("orderCode")
                public String orderCode;
                @SerializedName("orderId")
                public String orderId;
                @SerializedName("paymentMethod")
                public String paymentMethod;
                @SerializedName("wxNickName")
                public String wxNickName;
                @SerializedName("wxOpenId")
                public String wxOpenId;
                @SerializedName("commission")
                public String commission;
                @SerializedName("typeStrs")
                public String typeStrs;
                @SerializedName("tradeNo")
                public String tradeNo;
                @SerializedName("type")
                public String type;
                @SerializedName("userId")
                public String userId;
                @SerializedName("status")
                public String status;
                @SerializedName("pageSize")
                public String pageSize;
                @SerializedName("withdrawalDate")
                public String withdrawalDate;
                @SerializedName("pageNo")
                public String pageNo;
                @SerializedName("name")
                public String name;

                public String getWxNickName() {
                    return wxNickName == null ? "" : wxNickName;
                }

                /**
                 * commission is text. Any sum across records needs each value parsed, with "" from
                 * a missing key handled first.
                 */
                public String getCommission() {
                    return commission == null ? "" : commission;
                }

                /**
                 * pageNo and pageSize are kept as Strings here. Unlike the Integer page fields of
                 * GProjectTopDTO, their getters never return null.
                 */
                public String getPageNo() {
                    return pageNo == null ? "" : pageNo;
                }

                public String getPageSize() {
                    return pageSize == null ? "" : pageSize;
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

                public String getOrderId() {
                    return orderId == null ? "" : orderId;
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

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getTypeStrs() {
                    return typeStrs == null ? "" : typeStrs;
                }

                public String getUserId() {
                    return userId == null ? "" : userId;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public String getWithdrawalDate() {
                    return withdrawalDate == null ? "" : withdrawalDate;
                }

                public String getWxOpenId() {
                    return wxOpenId == null ? "" : wxOpenId;
                }

            }
        }
    }

    /**
     * Group type for the pending and received lists. It has the same name, payType and list shape
     * as the other two group types but holds ListDTOXX rows.
     */
    public static class ReceivedPaymentListDTO implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("payType")
        public String payType;
        @SerializedName("list")
        public List<ListDTOXX> list;

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * A null list becomes a new empty ArrayList that is not stored back. Only a non-null list
         * returned from here is shared with this object.
         */
        public List<ListDTOXX> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Row for the pending and received groups. It has the common payment fields plus
         * dividendCompletedDate, tradeNo and the payment remark, method and voucher fields, but no
         * remainder and no commissionList.
         */
        public static class ListDTOXX implements Serializable {
            @SerializedName("completionRate")
            public String completionRate;
            @SerializedName("price")
            public String price;
            @SerializedName("sort")
            public String sort;
            @SerializedName("uid")
            public String uid;
            @SerializedName("dividendStatus")
            public String dividendStatus;
            @SerializedName("userPhone")
            public String userPhone;
            @SerializedName("userPhoneBak")
            public String userPhoneBak;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("payStatus")
            public String payStatus;
            @SerializedName("payType")
            public String payType;
            @SerializedName("payTypes")
            public String payTypes;
            @SerializedName("procedureName")
            public String procedureName;
            @SerializedName("procedureType")
            public String procedureType;
            @SerializedName("dividendCompletedDate")
            public String dividendCompletedDate;
            /**
             * Of the row types in this class, only this one and CommissionListDTO carry tradeNo.
             */
            @SerializedName("tradeNo")
            public String tradeNo;
            @SerializedName("paymentRemarks")
            public String paymentRemarks;
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("paymentVoucherImg")
            public String paymentVoucherImg;

            /**
             * As in the other row types, each getter here maps a null field to "" and otherwise
             * returns the stored string unchanged.
             */
            public String getCompletionRate() {
                return completionRate == null ? "" : completionRate;
            }

            public String getDividendCompletedDate() {
                return dividendCompletedDate == null ? "" : dividendCompletedDate;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public String getDividendStatus() {
                return dividendStatus == null ? "" : dividendStatus;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public String getPayStatus() {
                return payStatus == null ? "" : payStatus;
            }

            public String getPayType() {
                return payType == null ? "" : payType;
            }

            public String getPayTypes() {
                return payTypes == null ? "" : payTypes;
            }

            public String getPaymentMethod() {
                return paymentMethod == null ? "" : paymentMethod;
            }

            public String getPaymentRemarks() {
                return paymentRemarks == null ? "" : paymentRemarks;
            }

            public String getPaymentVoucherImg() {
                return paymentVoucherImg == null ? "" : paymentVoucherImg;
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

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUserPhone() {
                return userPhone == null ? "" : userPhone;
            }

            public String getUserPhoneBak() {
                return userPhoneBak == null ? "" : userPhoneBak;
            }

            /**
             * getTradeNo follows the same null-to-"" rule as the getters above it.
             */
            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }

        }
    }
}
