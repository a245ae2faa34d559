// Stand-in for com.tencent.mm.sdk.openapi.IWXAPIEventHandler of the old WeChat SDK (not served
// by any registry here): receives the requests and answers handleIntent finds in an Intent.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
