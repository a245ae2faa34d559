package com.zensavan.huajianzhucrm.network;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the backend. The server comes from the setting "crm.server"
 * (system property, else environment variable CRM_SERVER, else http://127.0.0.1:8765); the calls
 * live under its /app/ path.
 */
public class APIFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static String baseUrl() {
        String server = System.getProperty("crm.server");
        if (TextUtils.isEmpty(server)) {
            server = System.getenv("CRM_SERVER");
        }
        if (TextUtils.isEmpty(server)) {
            server = "http://127.0.0.1:8765";
        }
        return server.replaceAll("/+$", "") + "/app/";
    }

    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(CLIENT)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
