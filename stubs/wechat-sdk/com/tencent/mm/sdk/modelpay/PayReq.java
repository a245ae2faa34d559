// Stand-in for com.tencent.mm.sdk.modelpay.PayReq of the old WeChat SDK (not served by any
// registry here; WeChat Pay is not rebuilt): a pay order handed to WeChat.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return BaseResp.COMMAND_PAY_BY_WX;
    }
}
