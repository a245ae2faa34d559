/*
 * Gson model of a user profile response wrapped in a result object. Monetary totals are Doubles,
 * while identity fields and document images are strings. The getters mask missing values: strings
 * become empty, amounts become 0.0 and the id becomes 0. getCreateDate is the exception and may
 * return null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * "rechargeAmount" : 0,       // 累计充值金额,单位元
         * "consumptionAmount" : 0,    // 累计消费金额,单位元
         * "vipLevel" : "--",              // VIP等级: 1微信普通客户，2优质付费，3乙方资源客户，4渠道客户，5线下渠道客户，6首席大管家，6 -- 只取数值 : 6-5 只取6
         * "vipLevelName" : "游客",         // VIP等级: 此处固定取1级等级的别名
         * "phone":"手机号码",
         * "businessLicense":"营业执照",
         * "agreementPic":"协议合同照片"
         */
        @SerializedName("agreementPic")
        public String agreementPic;
        /**
         * availableAmount does not appear in the sample above but is read the same way as the
         * other amounts.
         */
        @SerializedName("availableAmount")
        public Double availableAmount;
        @SerializedName("businessLicense")
        public String businessLicense;
        @SerializedName("consumptionAmount")
        public Double consumptionAmount;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("handCardPic")
        public String handCardPic;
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
        @SerializedName("phone")
        public String phone;
        @SerializedName("rechargeAmount")
        public Double rechargeAmount;
        @SerializedName("type")
        public String type;
        @SerializedName("vipLevel")
        public String vipLevel;
        /**
         * vipLevelImp has no sample entry and, like the other strings, is returned as empty when
         * absent.
         */
        @SerializedName("vipLevelImp")
        public String vipLevelImp;
        @SerializedName("vipLevelName")
        public String vipLevelName;

        public String getAgreementPic() {
            return agreementPic==null?"":agreementPic;
        }

        public Double getAvailableAmount() {
            // When the field is null, the int literal 0 is widened, so the caller gets 0.0 and
            // never null; a genuine zero and a missing value therefore look the same.
            return availableAmount==null?0:availableAmount;
        }

        public String getBusinessLicense() {
            return businessLicense==null?"":businessLicense;
        }

        public Double getConsumptionAmount() {
            return consumptionAmount==null?0:consumptionAmount;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        /**
         * Returns the raw Long; auto-unboxing a missing value to long throws NullPointerException.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getHandCardPic() {
            return handCardPic==null?"":handCardPic;
        }

        /**
         * Integer with an int 0 fallback: the ternary yields an int that is boxed again, so a
         * missing id reads as 0.
         */
        public Integer getId() {
            return id==null?0:id;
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

        public String getPhone() {
            return phone==null?"":phone;
        }

        public Double getRechargeAmount() {
            return rechargeAmount==null?0:rechargeAmount;
        }

        public String getType() {
            return type==null?"":type;
        }

        /**
         * vipLevel is a string, so a value such as the sample's "--" passes through unchanged;
         * nothing here reduces it to a number.
         */
        public String getVipLevel() {
            return vipLevel==null?"":vipLevel;
        }

        public String getVipLevelName() {
            return vipLevelName==null?"":vipLevelName;
        }
        public String getVipLevelImp() {
            return vipLevelImp==null?"":vipLevelImp;
        }
    }
}
