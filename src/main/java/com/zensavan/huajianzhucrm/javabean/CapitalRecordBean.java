/*
 * Maps a wallet response parsed by Gson: a "userWallet" object holds six summary amounts and a
 * list of ListDTO transaction entries. Every amount is a String. The summary getters and the
 * entry's getSeparableAmount return "0" for null, while the other entry getters, getPrice and
 * getFrozendAmount included, return "". getList returns a new empty list for a null field. Every
 * type implements Serializable, which Java serialization needs for each object reachable from the
 * root.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CapitalRecordBean implements Serializable {

    /**
     * Null when the response has no "userWallet" key; the defaults exist only in the getters below
     * it.
     */
    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    public static class UserWalletDTO implements Serializable {

        /**
         * Null becomes "0", so new BigDecimal(getTotalAmount()) succeeds on missing data, whereas
         * "" would throw NumberFormatException. A present value such as "1250.00" is returned
         * unchanged.
         */
        public String getTotalAmount() {
            return totalAmount==null ? "0" : totalAmount;
        }

        public String getFreezeAmount() {
            return freezeAmount==null ? "0" : freezeAmount;
        }

        public String getSeparableAmount() {
            return separableAmount==null ? "0" : separableAmount;
        }

        public String getToBePaidAmount() {
            return toBePaidAmount==null ? "0" : toBePaidAmount;
        }

        public String getExpendedAmount() {
            return expendedAmount==null ? "0" : expendedAmount;
        }

        public String getReturnedAmount() {
            return returnedAmount==null ? "0" : returnedAmount;
        }

        /**
         * For a null field, each call builds a fresh ArrayList that is never stored, so items
         * added to it are lost; a parsed list is returned itself.
         */
        public List<ListDTO> getList() {
            return list==null ? new ArrayList<>() : list;
        }

        /**
         * The six summary amounts stay as the server's text; converting them to numbers is left to
         * the caller.
         */
        @SerializedName("totalAmount")
        public String totalAmount;

        @SerializedName("freezeAmount")
        public String freezeAmount;

        @SerializedName("separableAmount")
        public String separableAmount;

        @SerializedName("toBePaidAmount")
        public String toBePaidAmount;

        @SerializedName("expendedAmount")
        public String expendedAmount;

        @SerializedName("returnedAmount")
        public String returnedAmount;

        /**
         * Stays null when "list" is absent; read it through getList for the empty default.
         */
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * One transaction entry; all its fields are Strings and every getter returns a non-null
         * value.
         */
        public static class ListDTO implements Serializable {

            public String getCreateBy() {
                return createBy==null ? "" : createBy;
            }

            public String getOfflineApplicant() {
                return offlineApplicant==null ? "" : offlineApplicant;
            }

            /**
             * isClick is text, not a boolean; compare it as a String and expect "" when the key is
             * absent.
             */
            public String getIsClick() {
                return isClick==null ? "" : isClick;
            }

            @SerializedName("createBy")
            public String createBy;

            @SerializedName("offlineApplicant")
            public String offlineApplicant;

            @SerializedName("isClick")
            public String isClick;

            /**
             * The only getter in this entry that defaults to "0". getPrice and getFrozendAmount
             * default to "", so parsing those needs an empty check first.
             */
            public String getSeparableAmount() {
                return separableAmount==null ? "0" : separableAmount;
            }

            public String getStatusStr() {
                return statusStr==null ? "" : statusStr;
            }

            public String getAccountName() {
                return accountName==null ? "" : accountName;
            }

            /**
             * wxOpenId and wxNickName come straight from the server; "" stands for a missing
             * value.
             */
            public String getWxOpenId() {
                return wxOpenId==null ? "" : wxOpenId;
            }

            public String getSubProcess() {
                return subProcess==null ? "" : subProcess;
            }

            public String getBankName() {
                return bankName==null ? "" : bankName;
            }

            public String getType() {
                return type==null ? "" : type;
            }

            public String getSaleName() {
                return saleName==null ? "" : saleName;
            }

            public String getProjectStageId() {
                return projectStageId==null ? "" : projectStageId;
            }

            public String getProjectCode() {
                return projectCode==null ? "" : projectCode;
            }

            public String getPrice() {
                return price==null ? "" : price;
            }

            public String getProcedureName() {
                return procedureName==null ? "" : procedureName;
            }

            /**
             * Reads the JSON key "orderCod" exactly as the annotation spells it; the annotation
             * string must match the server, whatever the getter is called.
             */
            public String getOrderCod() {
                return orderCod==null ? "" : orderCod;
            }

            public String getSaleZid() {
                return saleZid==null ? "" : saleZid;
            }

            /**
             * Each bank field defaults on its own, so an entry may carry an account number while
             * its bank name is "".
             */
            public String getBankAccount() {
                return bankAccount==null ? "" : bankAccount;
            }

            public String getCommissionId() {
                return commissionId==null ? "" : commissionId;
            }

            public String getTradeNo() {
                return tradeNo==null ? "" : tradeNo;
            }

            public String getBankBranch() {
                return bankBranch==null ? "" : bankBranch;
            }

            public String getProjectNumber() {
                return projectNumber==null ? "" : projectNumber;
            }

            public String getOfflineVoucher() {
                return offlineVoucher==null ? "" : offlineVoucher;
            }

            /**
             * userName, name and the other text getters here return "" for null, so an empty label
             * means the server sent nothing.
             */
            public String getUserName() {
                return userName==null ? "" : userName;
            }

            public String getSubId() {
                return subId==null ? "" : subId;
            }

            public String getFrozendAmount() {
                return frozendAmount==null ? "" : frozendAmount;
            }

            public String getWxNickName() {
                return wxNickName==null ? "" : wxNickName;
            }

            public String getName() {
                return name==null ? "" : name;
            }

            public String getPaymentMethod() {
                return paymentMethod==null ? "" : paymentMethod;
            }

            public String getProjectName() {
                return projectName==null ? "" : projectName;
            }

            /**
             * payDate is text in whatever format the server sends; it is not parsed here.
             */
            public String getPayDate() {
                return payDate==null ? "" : payDate;
            }

            public String getStatus() {
                return status==null ? "" : status;
            }

            /**
             * Gson matches these fields by the annotation string, not by their position or by the
             * getter names, so declaring them after the getters changes nothing.
             */
            @SerializedName("separableAmount")
            public String separableAmount;

            @SerializedName("statusStr")
            public String statusStr;

            @SerializedName("accountName")
            public String accountName;

            @SerializedName("wxOpenId")
            public String wxOpenId;

            @SerializedName("subProcess")
            public String subProcess;

            @SerializedName("bankName")
            public String bankName;

            @SerializedName("type")
            public String type;

            @SerializedName("saleName")
            public String saleName;

            @SerializedName("projectStageId")
            public String projectStageId;

            @SerializedName("projectCode")
            public String projectCode;

            @SerializedName("price")
            public String price;

            @SerializedName("procedureName")
            public String procedureName;

            @SerializedName("orderCod")
            public String orderCod;

            @SerializedName("saleZid")
            public String saleZid;

            @SerializedName("bankAccount")
            public String bankAccount;

            @SerializedName("commissionId")
            public String commissionId;

            @SerializedName("tradeNo")
            public String tradeNo;

            @SerializedName("bankBranch")
            public String bankBranch;

            @SerializedName("projectNumber")
            public String projectNumber;

            @SerializedName("offlineVoucher")
            public String offlineVoucher;

            @SerializedName("userName")
            public String userName;

            @SerializedName("subId")
            public String subId;

            /**
             * frozendAmount is a String that defaults to "" in its getter, not "0" like
             * separableAmount.
             */
            @SerializedName("frozendAmount")
            public String frozendAmount;

            @SerializedName("wxNickName")
            public String wxNickName;

            @SerializedName("name")
            public String name;

            @SerializedName("paymentMethod")
            public String paymentMethod;

            @SerializedName("projectName")
            public String projectName;

            @SerializedName("payDate")
            public String payDate;

            @SerializedName("status")
            public String status;

        }

    }

}
