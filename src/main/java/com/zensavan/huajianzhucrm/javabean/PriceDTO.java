/*
 * Gson-mapped wallet holder whose balance getter reports 0.00 when the JSON omits the value or
 * sends null.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @desc: 余额信息
 */
public class PriceDTO implements Serializable {
    /**
     * No getter; null when "userWallet" is absent.
     */
    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    public class UserWalletDTO implements Serializable {

        @SerializedName("availableBalance")
        public Double availableBalance;

        public Double getAvailableBalance() {
            return availableBalance == null ? 0.00 : availableBalance;
        }
    }
}
