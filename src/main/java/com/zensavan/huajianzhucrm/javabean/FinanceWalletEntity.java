/*
 * Holds a wallet summary that Gson parses: seven top-level Double totals plus a list of ListDTO
 * entries. Each entry repeats the same amount keys alongside sale, customer and project
 * identifiers. The getters turn a null amount into 0.0, a null string into "" and a null list into
 * a new empty list, so callers can show or sum values without null checks. The public fields
 * themselves stay null when a key is absent.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinanceWalletEntity implements Serializable {
    @SerializedName("expended")
    public Double expended;
    @SerializedName("frozen")
    public Double frozen;
    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("pendingPayment")
    public Double pendingPayment;
    @SerializedName("receivedPayment")
    public Double receivedPayment;
    @SerializedName("returned")
    public Double returned;
    @SerializedName("toBePaid")
    public Double toBePaid;
    @SerializedName("totalAmount")
    public Double totalAmount;

    /**
     * 0d and 0.0d are the same double value. The conditional yields a primitive double that is
     * then boxed, so this getter and the other amount getters never return null.
     */
    public Double getTotalAmount() {
        return totalAmount == null ? 0d : totalAmount;
    }

    public Double getPendingPayment() {
        return pendingPayment == null ? 0d : pendingPayment;
    }

    public Double getExpended() {
        return expended == null ? 0d : expended;
    }

    public Double getFrozen() {
        return frozen == null ? 0d : frozen;
    }

    public Double getToBePaid() {
        return toBePaid == null ? 0.0d : toBePaid;
    }

    public Double getReceivedPayment() {
        return receivedPayment == null ? 0.0d : receivedPayment;
    }

    public Double getReturned() {
        return returned == null ? 0.0d : returned;
    }

    /**
     * The empty ArrayList made for a null field is new on every call and is not stored, so items
     * added to it are lost. A non-null list is returned directly and is shared with this object.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Per-entry record with the same keys and defaults as FinanceWalletDetailEntity.DetailMapDTO.
     * Example: an entry whose JSON has "totalAmount":3000 and no returned key gives 3000.0 from
     * getTotalAmount() and 0.0 from getReturned().
     */
    public static class ListDTO implements Serializable {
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
         * The String getters of an entry each return "" for a null field, so list rows can bind
         * text without per-field checks.
         */
        public String getSaleId() {
            return saleId == null ? "" : saleId;
        }

        public Double getFrozen() {
            return frozen == null ? 0d : frozen;
        }

        public Double getReceivedPayment() {
            return receivedPayment == null ? 0d : receivedPayment;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public String getSaleName() {
            return saleName == null ? "" : saleName;
        }

        public Double getTotalAmount() {
            return totalAmount == null ? 0d : totalAmount;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public Double getPendingPayment() {
            return pendingPayment == null ? 0d : pendingPayment;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getExpended() {
            return expended == null ? 0d : expended;
        }

        public Double getToBePaid() {
            return toBePaid == null ? 0d : toBePaid;
        }

        public Double getReturned() {
            return returned == null ? 0d : returned;
        }

    }
}
