/*
 * Gson maps a JSON object holding three arrays (remarks, partyAChoice and paymentDetails) onto
 * this Serializable bean and its nested DTOs, using the @SerializedName keys. Most getters swap a
 * missing (null) field for an empty value: lists become a new empty ArrayList, strings become ""
 * and Doubles become 0.0. This lets callers iterate or display the data without null checks.
 * Payment details nest one level deeper, each holding its own list of line items.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneratePaymentOrderBean implements Serializable {

    @SerializedName("remarks")
    public List<RemarksDTO> remarks;
    @SerializedName("partyAChoice")
    public List<PartyAChoiceDTO> partyAChoice;
    @SerializedName("paymentDetails")
    public List<PaymentDetailsDTO> paymentDetails;

    /**
     * When the key was absent, a new empty list is returned without being stored in the field, so
     * anything added to it is lost and the field stays null.
     */
    public List<PartyAChoiceDTO> getPartyAChoice() {
        return partyAChoice == null ? new ArrayList<PartyAChoiceDTO>() : partyAChoice;
    }

    /**
     * Code that reads the public paymentDetails field directly, instead of using this getter, can
     * still get null.
     */
    public List<PaymentDetailsDTO> getPaymentDetails() {
        return paymentDetails == null ? new ArrayList<PaymentDetailsDTO>() : paymentDetails;
    }

    public List<RemarksDTO> getRemarks() {
        return remarks == null ? new ArrayList<RemarksDTO>() : remarks;
    }

    /**
     * Carries the same ten JSON keys as RemarksDTO, but gives null-safe getters for all of them
     * except sort.
     */
    public static class PartyAChoiceDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("choiceNum")
        public Double choiceNum;
        @SerializedName("code")
        public String code;
        @SerializedName("uid")
        public String uid;
        @SerializedName("price")
        public Double price;
        @SerializedName("type")
        public String type;
        @SerializedName("selectedContent")
        public String selectedContent;
        @SerializedName("pic")
        public String pic;
        @SerializedName("sort")
        public Integer sort;

        /**
         * The Doubles are boxed, so the 0.0 fallback keeps auto-unboxing in arithmetic from
         * throwing NullPointerException.
         */
        public Double getChoiceNum() {
            return choiceNum == null ? 0.0 : choiceNum;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public Double getPrice() {
            return price == null ? 0.0 : price;
        }

        public String getSelectedContent() {
            return selectedContent == null ? "" : selectedContent;
        }

        /**
         * This is the only getter here with no fallback; it returns null when the key was missing,
         * and unboxing that to int throws NullPointerException.
         */
        public Integer getSort() {
            return sort;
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

    /**
     * Holds one payment section with its area, its prices and a nested list of line items.
     */
    public static class PaymentDetailsDTO implements Serializable {
        @SerializedName("area")
        public Double area;
        @SerializedName("unitPrice")
        public Double unitPrice;
        @SerializedName("totalPrice")
        public Double totalPrice;
        @SerializedName("name")
        public String name;
        @SerializedName("list")
        public List<ListDTO> list;

        public Double getArea() {
            return area == null ? 0.0 : area;
        }

        public Double getUnitPrice() {
            return unitPrice == null ? 0.0 : unitPrice;
        }

        /**
         * The total is taken as sent and is not derived from area and unitPrice here; with area
         * 10.0, unitPrice 5.0 and totalPrice absent, this returns 0.0, not 50.0.
         */
        public Double getTotalPrice() {
            return totalPrice == null ? 0.0 : totalPrice;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public List<ListDTO> getList() {
            return list == null ? new ArrayList<ListDTO>() : list;
        }

        /**
         * Only duration and subProcess have null-safe getters; the other fields, including the
         * Integer quotationId, size and start, are read directly and may be null.
         */
        public static class ListDTO implements Serializable {
            @SerializedName("duration")
            public String duration;
            @SerializedName("subProcess")
            public String subProcess;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("type")
            public String type;
            @SerializedName("brand")
            public String brand;
            @SerializedName("constructionTechnology")
            public String constructionTechnology;
            @SerializedName("acceptanceCriteria")
            public String acceptanceCriteria;
            @SerializedName("structureCategory")
            public String structureCategory;
            @SerializedName("materialSpecifications")
            public String materialSpecifications;
            @SerializedName("acceptanceVoucher")
            public String acceptanceVoucher;
            @SerializedName("quotationId")
            public Integer quotationId;
            @SerializedName("size")
            public Integer size;
            @SerializedName("start")
            public Integer start;

            public String getDuration() {
                return duration == null ? "" : duration;
            }

            public String getSubProcess() {
                return subProcess == null ? "" : subProcess;
            }
        }
    }

    /**
     * Uses the same JSON keys as PartyAChoiceDTO, but only name, price and selectedContent get
     * null-safe getters, so every other field must be null-checked by the caller.
     */
    public static class RemarksDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("choiceNum")
        public Double choiceNum;
        @SerializedName("code")
        public String code;
        @SerializedName("uid")
        public String uid;
        @SerializedName("price")
        public Double price;
        @SerializedName("type")
        public String type;
        @SerializedName("selectedContent")
        public String selectedContent;
        @SerializedName("pic")
        public String pic;
        @SerializedName("sort")
        public Integer sort;

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getPrice() {
            return price == null ? 0.0 : price;
        }

        public String getSelectedContent() {
            return selectedContent == null ? "" : selectedContent;
        }
    }
}
