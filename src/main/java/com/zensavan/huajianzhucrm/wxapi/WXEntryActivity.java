package com.zensavan.huajianzhucrm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zensavan.huajianzhucrm.javabean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat SDK delivers sign-in answers to this activity by its fixed package and class name.
 * A granted sign-in posts its auth code as a MessageEvent, which WithdrawDepositActivity binds
 * with saveWXAccount; the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "sign-in errCode = " + baseResp.errCode);
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessageType("微信登录");
            messageEvent.setMessage(((SendAuth.Resp) baseResp).code);
            EventBus.getDefault().post(messageEvent);
        }
        finish();
    }
}
