/*
 * Logs in by phone and SMS code. onCreate first checks for a stored user; if there is one it opens
 * MainActivity and finishes before any view is bound. Otherwise two buttons call getCheckCode and
 * login, and both check the inputs, encode the params with AppHelper, run the request on the io
 * scheduler and answer on the main thread. A 1001 login answer stores the user data, broadcasts a
 * refresh and opens MainActivity.
 */
package com.zensavan.huajianzhucrm.ui.activity.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The launcher: log in with the phone and the SMS code (system/getCheckCode sends it,
 * user/loginNoPassword checks it), store the user and open MainActivity. With a user already
 * stored it goes on to MainActivity at once.
 */
public class LoginActivity extends SwipeRefreshBaseActivity {
    private EditText etPhone;
    private EditText etCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return keeps the rest of onCreate from binding views on a screen that is already
        // finishing.
        if (SPUitl.getLocalUser() != null) {
            MainActivity.launcherMainIfNecessary(this);
            finish();
            return;
        }
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> getCheckCode());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void getCheckCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("phone", phone);
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        // The subscription is handed to the base class through addSubscription.
        addSubscription(api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Success and failure both end in a toast; the phone field keeps what was
                    // typed.
                    ToastUtil.show(rbResponse.code == 1001 ? "验证码已发送" : rbResponse.msg);
                }, throwable -> loadError(etPhone, throwable)));
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone is checked before the code, so with both fields empty only 请输入手机号 shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("verfiyCode", code);
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.loginNoPassword(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        // The data is stored as received; it is not passed through
                        // AESUtils.desAESCode here.
                        SPUitl.saveUser(rbResponse.data);
                        // The refresh broadcast goes out before MainActivity opens.
                        AppHelper.sendBroadcastRefresh();
                        MainActivity.launcherMainIfNecessary(this);
                        // Finishing takes the login screen off the back stack, so back from
                        // MainActivity does not return here.
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(etCode, throwable)));
    }
}
