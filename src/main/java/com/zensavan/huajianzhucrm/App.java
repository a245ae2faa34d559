package com.zensavan.huajianzhucrm;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.zensavan.huajianzhucrm.javabean.UserEntity;
import com.zensavan.huajianzhucrm.utils.SPUitl;

/**
 * The application: holds the values every backend call sends besides its parameters (device
 * token, phone type, request type, the logged-in user's code) and the city of the last location.
 */
public class App extends Application {
    public static String deviceId = "";
    public static String phoneType = "android";
    public static String requestType = "app";
    public static String userCode = "";
    public static String sourceCode = "android";
    public static String city = "";

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = TextUtils.isEmpty(androidId) ? "android" : androidId;
        UserEntity user = SPUitl.getLocalUser();
        userCode = user == null ? "" : user.getUser().getUserCode();
    }
}
