/*
 * Receives the WeChat SDK's payment callback and turns its result code into on-screen feedback.
 * onCreate loads the result layout, creates the IWXAPI handle and passes the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. onNewIntent does the same for a
 * reused instance, so it relies on api already being set in onCreate. onResp stores the code in
 * errCode, readable through getErrCode, shows a toast, and on success opens PayResultActivity
 * before closing itself.
 */
package com.zensavan.huajianzhucrm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.ui.activity.PayResultActivity;
import com.zensavan.huajianzhucrm.utils.LQLogUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler {
    private static final String TAG = WXPayEntryActivity.class.getSimpleName();    //获取当前类名作为LOG的TAG

    private TextView mTextView;     //显示支付结果的TextView

    private IWXAPI api;             //微信支付业务类

    /**
     * Last result code copied in onResp; it stays at the int default 0 until a response arrives.
     */
    private int errCode;            //支付返回码

    private OrderDetailEntity.OrderBean mOb;//订单信息BEAN类

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        //开启Activity生命周期
        super.onCreate(savedInstanceState);
        //加载布局文件
        setContentView(R.layout.pay_result);
        //获得支付结果的TextView
        mTextView = (TextView) findViewById(R.id.textView_WXPay_Result);


        Button btnClose = (Button) findViewById(R.id.btn_WXPay_Close);
        // Close only ends this activity and passes no result back.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        //初始化微信支付业务类
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        //处理微信回调意图
        api.handleIntent(getIntent(), this);
    }

    /**
     * setIntent makes later getIntent calls return this newest callback instead of the intent that
     * first launched the activity.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        Log.d(TAG, "onNewIntent");
        //开启Activity生命周期
        super.onNewIntent(intent);
        //设置Intent
        setIntent(intent);
        //传递微信支付意图
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(final BaseReq baseReq) {

        Log.d(TAG, "onReq");
    }

    public int getErrCode() {
        return errCode;
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        // resp.errCode == -1 支付失败
        // resp.errCode == -2 用户取消
        // resp.errCode == 0 支付成功
        errCode = baseResp.errCode;
        LQLogUtil.i("errCode = " + errCode);
        //获得返回码并且记录LOG
        Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);
        Log.d(TAG, "支付结果 = " + baseResp.errCode + ", 原因=" + baseResp.errStr);
        LQLogUtil.i("支付结果 = " + baseResp.errCode + ", 原因=" + baseResp.errStr);
        String resultText = null;
        // Each of the three listed codes shows a toast and all but the default branch call finish;
        // any other code takes the default branch with no toast or finish, so the page stays open
        // and setText receives null.
        switch (baseResp.errCode) {
            case -1:
                LQLogUtil.i("code = -1, 支付失败，请检查");
                resultText = "支付失败，请检查";
                //设置支付失败的结果信息
                Toast.makeText(this,"支付失败，请检查",Toast.LENGTH_SHORT).show();
                // finish only marks the activity to close, so the rest of the method still runs,
                // including the setText at the end.
                finish();
                //当前Activity销毁

                try {
                    new JSONObject().put("payresult",false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case -2:
                resultText = "支付已取消";

                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
                //支付取消的提示

                finish();
                //当前Activity销毁
                try {
                    new JSONObject().put("payresult",false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                resultText = "已支付成功";
                //设置支付成功的结果信息
                Toast.makeText(this, "支付成功 ...跳转成功页面", Toast.LENGTH_SHORT).show();
                // The result page is started before finish so that PayResultActivity is the screen
                // shown next.
                Intent intent = new Intent(this, PayResultActivity.class);
                startActivity(intent);
                finish();
                break;
            default:

                try {
                    new JSONObject().put("payresult",false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        //将结果信息显示在TextView上
        mTextView.setText(resultText);
    }
}
