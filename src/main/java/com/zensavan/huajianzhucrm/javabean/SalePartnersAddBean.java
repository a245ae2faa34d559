/*
 * Maps a Gson response whose "result" object describes one partner record: identity and document
 * fields, contact, VIP level, purchase count and paging fields. The String getters return an empty
 * string for a missing value, while every Integer getter returns the parsed wrapper, so buyNum,
 * count, id, pageNo, pageSize and startIndex can be null. The result object itself has no getter
 * and is null when the JSON lacks it.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalePartnersAddBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("agreementPic")
        public String agreementPic;
        @SerializedName("businessLicense")
        public String businessLicense;
        /**
         * Integer here, whereas SalePartnersBean holds buyNum as a String.
         */
        @SerializedName("buyNum")
        public Integer buyNum;
        @SerializedName("count")
        public Integer count;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("handCardPic")
        public String handCardPic;
        /**
         * Integer here but a String in SalePartnersBean.ResultDTO, so an id read from one bean
         * needs converting before it is compared with the other.
         */
        @SerializedName("id")
        public Integer id;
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
        @SerializedName("startIndex")
        public Integer startIndex;
        @SerializedName("type")
        public String type;
        /**
         * userId appears only in this bean, not in the list bean's ResultDTO.
         */
        @SerializedName("userId")
        public String userId;
        @SerializedName("vipLevel")
        public String vipLevel;

        public String getAgreementPic() {
            return agreementPic == null ? "" : agreementPic;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" : businessLicense;
        }

        /**
         * Returns null when the key was absent; callers unboxing to int must check first.
         */
        public Integer getBuyNum() {
            return buyNum ;
        }

        public Integer getCount() {
            return count ;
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

        public Integer getId() {
            return id ;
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

        public Integer getPageNo() {
            return pageNo ;
        }

        public Integer getPageSize() {
            return pageSize ;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public Integer getStartIndex() {
            return startIndex ;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        /**
         * vipLevel stays a String; this bean carries no vipLevelName, unlike the list bean.
         */
        public String getVipLevel() {
            return vipLevel == null ? "" : vipLevel;
        }
    }
}
