/*
 * Maps a Gson response holding a top-level count and a "result" array of partner rows, each with
 * identity and document fields, contact, VIP level and name, and three Double amounts. Nearly
 * every getter supplies a default: missing strings read as empty, missing amounts as 0.0, missing
 * counts and startIndex as 0, and a missing array as a new empty list. Only getPageNo and
 * getPageSize pass the parsed Integer through, so those two can return null. The row shape
 * overlaps SalePartnersAddBean.ResultDTO but differs in field types.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalePartnersBean implements Serializable {

    /**
     * Top-level count, separate from the per-row count field in ResultDTO.
     */
    @SerializedName("count")
    public Integer count;
    @SerializedName("result")
    public List<ResultDTO> result;

    public Integer getCount() {
        return count == null ? 0 :count;
    }

    /**
     * A fresh empty list per call when the array is missing; it is not kept, so adding to it does
     * not change the bean.
     */
    public List<ResultDTO> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public static class ResultDTO implements Serializable {

        @SerializedName("agreementPic")
        public String agreementPic;
        @SerializedName("availableAmount")
        public Double availableAmount;
        @SerializedName("businessLicense")
        public String businessLicense;
        /**
         * buyNum is a String here, so getBuyNum returns "" for a missing value rather than 0, and
         * arithmetic needs a parse first.
         */
        @SerializedName("buyNum")
        public String buyNum;
        @SerializedName("consumptionAmount")
        public Double consumptionAmount;
        @SerializedName("count")
        public Integer count;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("handCardPic")
        public String handCardPic;
        @SerializedName("id")
        public String id;
        @SerializedName("idCardBack")
        public String idCardBack;
        @SerializedName("idCardFront")
        public String idCardFront;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("name")
        public String name;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("phone")
        public String phone;
        @SerializedName("rechargeAmount")
        public Double rechargeAmount;
        @SerializedName("startIndex")
        public Integer startIndex;
        @SerializedName("type")
        public String type;
        @SerializedName("vipLevel")
        public String vipLevel;
        @SerializedName("vipLevelName")
        public String vipLevelName;

        public String getBuyNum() {
            return buyNum == null ? "" : buyNum;
        }

        public String getAgreementPic() {
            return agreementPic == null ? "" : agreementPic;
        }

        /**
         * The int 0 widens to 0.0 in the conditional before boxing, so a missing amount reads as
         * 0.0; the same holds for the other two amounts.
         */
        public Double getAvailableAmount() {
            return availableAmount == null ? 0 :availableAmount;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" : businessLicense;
        }

        public Double getConsumptionAmount() {
            return consumptionAmount == null ? 0 :consumptionAmount;
        }

        public Integer getCount() {
            return count == null ? 0 :count;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getHandCardPic() {
            return handCardPic == null ? "" : handCardPic;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIdCardBack() {
            return idCardBack == null ? "" : idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront == null ? "" : idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber == null ? "" : idCardNumber;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Returns null when the key was absent, unlike getStartIndex, which defaults to 0.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize ;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public Double getRechargeAmount() {
            return rechargeAmount == null ? 0 :rechargeAmount;
        }

        public Integer getStartIndex() {
            return startIndex == null ? 0 :startIndex;
        }

        public String getType() {
            return type == null ? "" : type;
        }


        public String getVipLevel() {
            return vipLevel == null ? "" : vipLevel;
        }


        /**
         * vipLevel and vipLevelName are read independently, and nothing here keeps them
         * consistent.
         */
        public String getVipLevelName() {
            return vipLevelName == null ? "" : vipLevelName;
        }

    }
}
