/*
 * Holds the partner detail response that Gson fills from JSON. The top-level "result" object maps
 * onto ResultDTO, and each public field takes the key named in its @SerializedName. Most getters
 * replace a missing value with an empty string or zero so views can show it directly, while the
 * public fields still hold the raw null. Both classes are Serializable, so a parsed instance can
 * pass through Java serialization as one object.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 合伙人详情
public class SalePartnersDetailBean implements Serializable {
    /**
     * Null when the JSON has no "result" key or it is null, so callers must check it before
     * reaching into its fields.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Besides the partner's own fields, this object declares the paging keys pageNo, pageSize,
     * startIndex and count, which Gson fills only when the JSON carries them.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("agreementPic")
        public String agreementPic;
        /**
         * Amounts are Double, so Gson accepts a JSON number or a numeric string here, and any
         * other text fails the whole parse.
         */
        @SerializedName("availableAmount")
        public Double availableAmount;
        @SerializedName("businessLicense")
        public String businessLicense;
        @SerializedName("buyNum")
        public Integer buyNum;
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
        @SerializedName("userId")
        public String userId;
        @SerializedName("vipLevel")
        public String vipLevel;
        @SerializedName("vipLevelName")
        public String vipLevelName;

        public String getAgreementPic() {
            return agreementPic==null?"":agreementPic;
        }

        /**
         * The int literal 0 and the Double field meet in one conditional, so the result is a
         * double that is boxed again on return: a null field gives 0.0, never null.
         */
        public Double getAvailableAmount() {
            return availableAmount==null?0:availableAmount;
        }

        public String getBusinessLicense() {
            return businessLicense==null?"":businessLicense;
        }

        /**
         * A missing value comes back as 0, so a caller cannot tell an absent key from a real zero.
         */
        public Integer getBuyNum() {
            return buyNum==null?0:buyNum;
        }

        public Double getConsumptionAmount() {
            return consumptionAmount==null?0:consumptionAmount;
        }

        public Integer getCount() {
            return count==null?0:count;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getHandCardPic() {
            return handCardPic==null?"":handCardPic;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getIdCardBack() {
            return idCardBack==null?"":idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront==null?"":idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber==null?"":idCardNumber;
        }

        public String getName() {
            return name==null?"":name;
        }

        /**
         * Unlike the other numeric getters, this passes null straight through, so assigning the
         * result to an int when the key was absent throws NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public Double getRechargeAmount() {
            return rechargeAmount==null?0:rechargeAmount;
        }

        public Integer getStartIndex() {
            return startIndex==null?0:startIndex;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getVipLevel() {
            return vipLevel==null?"":vipLevel;
        }

        public String getVipLevelName() {
            return vipLevelName==null?"":vipLevelName;
        }
    }
}
