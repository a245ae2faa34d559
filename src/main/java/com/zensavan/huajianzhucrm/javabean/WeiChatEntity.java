/*
 * Gson fills a three-level chain: payObj, then obj, then the five strings. No getter supplies a
 * default, so any level missing from the JSON reads as null, and a caller must check getPayObj()
 * and getObj() before reading fields.
 */
package com.zensavan.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat prepay order as WechatPay sends it: payObj.obj holds the PayReq fields.
 */
public class WeiChatEntity implements Serializable {
    @SerializedName("payObj")
    public PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean implements Serializable {
        @SerializedName("obj")
        public ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }
    }

    public static class ObjBean implements Serializable {
        @SerializedName("partnerId")
        public String partnerId;
        @SerializedName("prepayId")
        public String prepayId;
        @SerializedName("nonceStr")
        public String nonceStr;
        /**
         * Kept as a String, so it is passed on exactly as received, without number conversion.
         */
        @SerializedName("timeStamp")
        public String timeStamp;
        /**
         * Read as received; nothing here computes or checks the signature.
         */
        @SerializedName("sign")
        public String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
