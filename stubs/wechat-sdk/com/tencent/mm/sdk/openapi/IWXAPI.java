// Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the old WeChat SDK (not served by any
// registry here; WeChat is a service that is not rebuilt).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
