// Stand-in for com.tencent.mm.sdk.modelpay.PayResp of the old WeChat SDK (not served by any
// registry here; WeChat Pay is not rebuilt): the answer to a PayReq.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return COMMAND_PAY_BY_WX;
    }
}
