/*
 * Maps a capital record detail response parsed by Gson: five summary amounts at the top level, one
 * DetailDTO with the record's customer, project and payment data, and a list of DetailListDTO
 * payment rows. Amount getters turn null into 0.0, text getters turn it into "", and getDetailList
 * returns a new empty list. getDetail returns its field unchanged. Unlike CapitalRecordBean, the
 * amounts here are Doubles, except frozendAmount in DetailDTO, which stays a String.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CapitalRecordDetailEntity implements Serializable {

    /**
     * Unboxing happens only after the null check, so a missing total gives 0.0 and a value such as
     * 1250.5 passes through.
     */
    public Double getTotalAmount() {
        return totalAmount==null ? 0.00: totalAmount;
    }

    @SerializedName("totalAmount")
    public Double totalAmount;

    /**
     * Each of the five summary amounts defaults on its own, so a response with only "totalAmount"
     * still reads 0.0 for the rest.
     */
    public Double getFreezeAmount() {
        return freezeAmount==null ? 0.00: freezeAmount;
    }

    @SerializedName("freezeAmount")
    public Double freezeAmount;

    public Double getToBePaidAmount() {
        return toBePaidAmount==null ? 0.00: toBePaidAmount;
    }

    @SerializedName("toBePaidAmount")
    public Double toBePaidAmount;

    public Double getExpendedAmount() {
        return expendedAmount==null ? 0.00: expendedAmount;
    }

    @SerializedName("expendedAmount")
    public Double expendedAmount;

    /**
     * Returns null when "detail" is missing; check it before calling the DetailDTO getters.
     */
    public DetailDTO getDetail() {
        return detail;
    }

    @SerializedName("detail")
    public DetailDTO detail;

    public Double getReturnedAmount() {
        return returnedAmount==null ? 0.00: returnedAmount;
    }

    @SerializedName("returnedAmount")
    public Double returnedAmount;

    /**
     * A null field gives a fresh empty ArrayList on each call that is not stored back, so
     * additions to it never reach the bean.
     */
    public List<DetailListDTO> getDetailList() {
        return detailList==null ? new ArrayList<>() : detailList;
    }

    @SerializedName("detailList")
    public List<DetailListDTO> detailList;

    /**
     * One payment row; price is a Double that defaults to 0.0, and every other field is a String
     * that defaults to "".
     */
    public static class DetailListDTO implements Serializable {

        public String getBankAccount() {
            return bankAccount==null ? "" : bankAccount;
        }

        public String getAccountName() {
            return accountName==null ? "" : accountName;
        }

        public String getBankBranch() {
            return bankBranch==null ? "" : bankBranch;
        }

        public String getBankName() {
            return bankName==null ? "" : bankName;
        }

        /**
         * offlineVoucher holds whatever string the server sends; "" here means the key was missing
         * or null.
         */
        public String getOfflineVoucher() {
            return offlineVoucher==null ? "" : offlineVoucher;
        }

        /**
         * offlineApplicant and createBy default to "" independently of offlineVoucher.
         */
        public String getOfflineApplicant() {
            return offlineApplicant==null ? "" : offlineApplicant;
        }

        public String getCommissionId() {
            return commissionId==null ? "" : commissionId;
        }

        public String getCreateBy() {
            return createBy==null ? "" : createBy;
        }

        public String getWxOpenId() {
            return wxOpenId==null ? "" : wxOpenId;
        }

        public String getWxNickName() {
            return wxNickName==null ? "" : wxNickName;
        }

        /**
         * date is text in the server's format, not parsed here; "" when absent.
         */
        public String getDate() {
            return date==null ? "" : date;
        }

        public String getTradeNo() {
            return tradeNo==null ? "" : tradeNo;
        }

        public String getStatusStr() {
            return statusStr==null ? "" : statusStr;
        }

        /**
         * A missing price gives 0.0; present values such as 99.9 are returned unchanged.
         */
        public Double getPrice() {
            return price==null ? 0.00: price;
        }

        public String getName() {
            return name==null ? "" : name;
        }

        public String getPaymentMethod() {
            return paymentMethod==null ? "" : paymentMethod;
        }

        public String getUserName() {
            return userName==null ? "" : userName;
        }

        public String getType() {
            return type==null ? "" : type;
        }

        /**
         * userId defaults to "", so an empty result means no user id arrived, not an id of zero.
         */
        public String getUserId() {
            return userId==null ? "" : userId;
        }

        /**
         * Gson matches these fields by the annotation strings, so their order after the getters
         * has no effect on parsing.
         */
        @SerializedName("bankAccount")
        public String bankAccount;

        @SerializedName("accountName")
        public String accountName;

        @SerializedName("bankBranch")
        public String bankBranch;

        @SerializedName("bankName")
        public String bankName;

        @SerializedName("offlineVoucher")
        public String offlineVoucher;

        @SerializedName("offlineApplicant")
        public String offlineApplicant;

        @SerializedName("commissionId")
        public String commissionId;

        @SerializedName("createBy")
        public String createBy;

        @SerializedName("wxOpenId")
        public String wxOpenId;

        @SerializedName("wxNickName")
        public String wxNickName;

        @SerializedName("date")
        public String date;

        @SerializedName("tradeNo")
        public String tradeNo;

        @SerializedName("statusStr")
        public String statusStr;

        @SerializedName("price")
        public Double price;

        @SerializedName("name")
        public String name;

        @SerializedName("paymentMethod")
        public String paymentMethod;

        @SerializedName("userName")
        public String userName;

        @SerializedName("type")
        public String type;

        @SerializedName("userId")
        public String userId;

    }

    /**
     * Customer contact, address, project and payment data for the one record; all text getters
     * default to "" and the price getter to 0.0.
     */
    public static class DetailDTO implements Serializable {

        public String getCustomerName() {
            return customerName==null ? "" : customerName;
        }

        /**
         * phone and address are passed through as sent; "" stands for a missing value.
         */
        public String getPhone() {
            return phone==null ? "" : phone;
        }

        public String getAddress() {
            return address==null ? "" : address;
        }

        public String getLocation() {
            return location==null ? "" : location;
        }

        public String getSubProcess() {
            return subProcess==null ? "" : subProcess;
        }

        /**
         * Unlike price, frozendAmount is a String and defaults to "", so a numeric parse of it
         * needs an empty check first.
         */
        public String getFrozendAmount() {
            return frozendAmount==null ? "" : frozendAmount;
        }

        public String getSaleName() {
            return saleName==null ? "" : saleName;
        }

        public String getProjectStageId() {
            return projectStageId==null ? "" : projectStageId;
        }

        public String getTradeNo() {
            return tradeNo==null ? "" : tradeNo;
        }

        public String getStatusStr() {
            return statusStr==null ? "" : statusStr;
        }

        public String getProjectCode() {
            return projectCode==null ? "" : projectCode;
        }

        /**
         * Null becomes 0.0, matching the row-level price default in DetailListDTO.
         */
        public Double getPrice() {
            return price==null ? 0.00: price;
        }

        public String getProcedureName() {
            return procedureName==null ? "" : procedureName;
        }

        public String getName() {
            return name==null ? "" : name;
        }

        public String getPaymentMethod() {
            return paymentMethod==null ? "" : paymentMethod;
        }

        public String getSaleZid() {
            return saleZid==null ? "" : saleZid;
        }

        /**
         * payDate stays text; "" means the server sent no date.
         */
        public String getPayDate() {
            return payDate==null ? "" : payDate;
        }

        @SerializedName("customerName")
        public String customerName;

        @SerializedName("phone")
        public String phone;

        @SerializedName("address")
        public String address;

        @SerializedName("location")
        public String location;

        @SerializedName("subProcess")
        public String subProcess;

        @SerializedName("frozendAmount")
        public String frozendAmount;

        @SerializedName("saleName")
        public String saleName;

        @SerializedName("projectStageId")
        public String projectStageId;

        @SerializedName("tradeNo")
        public String tradeNo;

        @SerializedName("statusStr")
        public String statusStr;

        @SerializedName("projectCode")
        public String projectCode;

        @SerializedName("price")
        public Double price;

        @SerializedName("procedureName")
        public String procedureName;

        @SerializedName("name")
        public String name;

        @SerializedName("paymentMethod")
        public String paymentMethod;

        @SerializedName("saleZid")
        public String saleZid;

        @SerializedName("payDate")
        public String payDate;

    }

}
