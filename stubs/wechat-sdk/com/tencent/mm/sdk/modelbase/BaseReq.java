// Stand-in for com.tencent.mm.sdk.modelbase.BaseReq of the old WeChat SDK (not served by any
// registry here; WeChat is a service that is not rebuilt): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    /** The command type, one of the ConstantsAPI.COMMAND_* values of BaseResp. */
    public abstract int getType();
}
