// Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the old WeChat SDK (not served by any
// registry here). WeChat is a service that is not rebuilt, so there is no WeChat app to hand a
// request to: a sign-in (SendAuth) is answered ERR_OK for the WeChat account named by the setting
// wechat.account (the account signed in on the device), with the auth code
// "auth<n>:<state>:<account>" made from the request; without that setting, and for every other
// request, the answer is the user cancelling it (ERR_USER_CANCEL). The answer
// reaches the app as WeChat's would, by starting the app's entry activity
// (<package>.wxapi.WXPayEntryActivity for pay, <package>.wxapi.WXEntryActivity otherwise), whose
// handleIntent passes it to onResp. A pay request is never answered as paid.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String TAG = "WXAPI";
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    private static int signIns;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            Log.i(TAG, "registerApp " + appId);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String account = System.getProperty("wechat.account", "");
            boolean signIn = req instanceof SendAuth.Req && !account.isEmpty();
            Log.i(TAG, "sendReq type=" + req.getType() + " appId=" + appId + (signIn ? ": signed in as " + account : ": no WeChat here, answered as cancelled"));
            String entry = req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + entry);
            intent.putExtra(EXTRA_TYPE, req.getType());
            intent.putExtra(EXTRA_ERR_CODE, signIn ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
            intent.putExtra(EXTRA_ERR_STR, signIn ? "" : "WeChat is not available");
            if (signIn) {
                intent.putExtra(EXTRA_CODE, "auth" + (++signIns) + ":" + ((SendAuth.Req) req).state + ":" + account);
                intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            }
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.i(TAG, "no " + entry + " in the app");
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp = intent.getIntExtra(EXTRA_TYPE, 0) == BaseResp.COMMAND_PAY_BY_WX
                    ? new PayResp() : new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            if (resp instanceof SendAuth.Resp) {
                ((SendAuth.Resp) resp).code = intent.getStringExtra(EXTRA_CODE);
                ((SendAuth.Resp) resp).state = intent.getStringExtra(EXTRA_STATE);
            }
            handler.onResp(resp);
            return true;
        }
    }
}
