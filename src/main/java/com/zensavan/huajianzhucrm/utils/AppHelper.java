package com.zensavan.huajianzhucrm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zensavan.huajianzhucrm.App;

import java.io.File;
import java.util.Map;

/** App-wide helpers: request encoding, version, login redirect, broadcasts, phone calls. */
public class AppHelper {
    /** Named, not imported, so that the helpers build without the screens behind the login. */
    private static final String LOGIN_ACTIVITY = "com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity";

    /** The parameters as JSON, AES-encrypted into the "data" field of a call. */
    public static String enCodeParamForRetrofit(Map<String, ?> param) {
        return AESUtils.enAESCode(new Gson().toJson(param));
    }

    /** The same for parameters that hold lists or objects. */
    public static String enCodeParamForRetrofitObject(Map<String, ?> param) {
        return AESUtils.enAESCode(new Gson().toJson(param));
    }

    private static PackageInfo packageInfo() {
        try {
            Context c = App.getInstance();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    /** The session ended (answer 2016) or nobody is logged in: forget the user, open the login screen. */
    public static void showLogin(Context context) {
        SPUitl.clearUser();
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Opens the dialer with the number. */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /** Opens the dialer (the code names no number). */
    public static void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /** 13812345678 → 138****5678. */
    public static String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void clearGlideCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /** Hands the downloaded APK to the package installer. */
    public static void installApp(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /** Tells the open screens that the user was refreshed. */
    public static void sendBroadcastRefresh() {
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("zensavan.huajianzhucrm.refresh"));
    }

    /** Asks the open screens to fetch the push token. */
    public static void sendGetToken() {
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("zensavan.huajianzhucrm.gettoken"));
    }
}
