/*
 * Holds a user wallet that Gson parses from the "userWallet" object, mixing account strings with
 * numeric fields. String getters turn null into "". availableBalance, totalAmount, createDate and
 * updateDate are returned as parsed and can be null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxEntity implements Serializable {

    /**
     * There is no getter for this field, and it is null when the response lacks "userWallet".
     */
    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    public static class UserWalletDTO implements Serializable {
        @SerializedName("accountStatus")
        public String accountStatus;
        @SerializedName("availableBalance")
        public Double availableBalance;
        /**
         * createDate and updateDate are Longs, and no conversion to a date happens here.
         * getCreateDate() and getUpdateDate() return null when the key is missing.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("openId")
        public String openId;
        /**
         * totalAmount is an Integer while availableBalance is a Double. If "totalAmount" is not a
         * whole number, Gson parsing fails with a JsonSyntaxException.
         */
        @SerializedName("totalAmount")
        public Integer totalAmount;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userId")
        public String userId;
        @SerializedName("wxNickName")
        public String wxNickName;
        @SerializedName("zdbAccount")
        public String zdbAccount;
        @SerializedName("wxOpenId")
        public String wxOpenId;
        @SerializedName("wxSharingAccount")
        public String wxSharingAccount;

        public String getWxOpenId() {
            return wxOpenId == null ? "" : wxOpenId;
        }

        public String getWxSharingAccount() {
            return wxSharingAccount == null ? "" : wxSharingAccount;
        }

        public String getAccountStatus() {
            return accountStatus == null ? "" : accountStatus;
        }

        public Double getAvailableBalance() {
            return availableBalance;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getOpenId() {
            return openId == null ? "" : openId;
        }

        public Integer getTotalAmount() {
            return totalAmount;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getWxNickName() {
            return wxNickName == null ? "" : wxNickName;
        }

        public String getZdbAccount() {
            return zdbAccount == null ? "" : zdbAccount;
        }
    }

}
