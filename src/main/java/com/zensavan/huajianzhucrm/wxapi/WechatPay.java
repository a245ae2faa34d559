/*
 * Builds a WeChat PayReq from the prepay fields nested in WeiChatEntity and hands it to the SDK,
 * whose answer is delivered to WXPayEntryActivity.onResp.
 */
package com.zensavan.huajianzhucrm.wxapi;

import android.app.Activity;

import com.zensavan.huajianzhucrm.javabean.WeiChatEntity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WechatPay {

    public static void pay(Activity activity, WeiChatEntity wce) {

        final IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        // Each value is read through wce.getPayObj().getObj(), so a null payObj or obj throws
        // before sendReq.
        request.partnerId = wce.getPayObj().getObj().getPartnerId();
        request.prepayId = wce.getPayObj().getObj().getPrepayId();
        request.nonceStr = wce.getPayObj().getObj().getNonceStr();

        request.timeStamp = wce.getPayObj().getObj().getTimeStamp();
        // Fixed constant, not taken from the entity like the other fields.
        request.packageValue = "Sign=WXPay";

        request.sign = wce.getPayObj().getObj().getSign();
        wxapi.sendReq(request);
    }
}
