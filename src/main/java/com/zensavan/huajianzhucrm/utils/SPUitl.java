package com.zensavan.huajianzhucrm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.javabean.UserEntity;

/**
 * SharedPreferences of the app. The logged-in user is kept as the still-encrypted "data" of the
 * login / user-info answer; getLocalUser decrypts and parses it, null when nobody is logged in.
 */
public class SPUitl {
    private static final String NAME = "huajianzhucrm";
    private static final String KEY_USER = "user";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveUser(String encData) {
        sp(App.getInstance()).edit().putString(KEY_USER, encData).apply();
        UserEntity user = getLocalUser();
        App.userCode = user == null ? "" : user.getUser().getUserCode();
    }

    public static UserEntity getLocalUser() {
        String enc = sp(App.getInstance()).getString(KEY_USER, null);
        if (TextUtils.isEmpty(enc)) {
            return null;
        }
        UserEntity user = new Gson().fromJson(AESUtils.desAESCode(enc), UserEntity.class);
        return user == null || user.getUser() == null ? null : user;
    }

    /** Forgets the logged-in user (session expired or logged out). */
    public static void clearUser() {
        sp(App.getInstance()).edit().remove(KEY_USER).apply();
        App.userCode = "";
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getIntData(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }
}
