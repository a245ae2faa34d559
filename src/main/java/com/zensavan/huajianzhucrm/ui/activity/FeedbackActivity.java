/*
 * Lets a logged-in user send free-text feedback. onCreate reads the stored user's phone and user
 * code, and submit calls saveFeedback once the text is not blank. The reply is decrypted, and only
 * a result of true closes the screen.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 意见反馈: sends the typed text with the user's phone (saveFeedback) and closes on success.
 */
public class FeedbackActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    EditText contentEt;
    TextView submitTv;

    /**
     * Both stay empty when no local user is stored; the request is still sent with them empty.
     */
    private String phone = "";
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            phone = SPUitl.getLocalUser().getUser().getPhone();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        backImg = findViewById(R.id.finish_back_img);
        contentEt = findViewById(R.id.et_input_content);
        submitTv = findViewById(R.id.submit_tv);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank check trims the text, but saveFeedback sends the text as typed, spaces
                // included.
                if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                saveFeedback();
            }
        });
    }

    private void saveFeedback() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("content", contentEt.getText().toString());
        // This userCode comes from the stored user and travels inside the encrypted parameters,
        // apart from App.userCode, which goes as its own request argument.
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.saveFeedback(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Code 1001 alone is not enough: the decrypted data must be JSON with
                        // result true. A false or missing result, or text that is not JSON, falls
                        // through to the 数据有误 toast, and the screen stays open.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("saveFeedback--", str);
                            try {
                                if (new JSONObject(str).optBoolean("result")) {
                                    ToastUtil.show("我们已收到您的宝贵意见，感谢您的反馈。");
                                    finish();
                                    // The return skips the error toast below once the screen has
                                    // been closed.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.show("数据有误");
                        } else if (rbResponse.code == 2016) {
                            // Code 2016 goes to AppHelper.showLogin; other codes show the server's
                            // msg.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(submitTv, throwable);
                });
    }
}
