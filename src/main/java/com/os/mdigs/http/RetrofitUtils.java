/*
 * Builds RetrofitService clients for two base URLs, each read from a system property with a local
 * fallback.
 */
package com.os.mdigs.http;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 两个服务地址：系统属性 mdigs.api.url / mdigs.api1.url（每次创建时读取）
 */
public class RetrofitUtils {
    private static final String BASE_URL = "http://127.0.0.1:8080/";

    public static RetrofitService createService() {
        return create(System.getProperty("mdigs.api.url", BASE_URL));
    }

    public static RetrofitService createService1() {
        return create(System.getProperty("mdigs.api1.url", BASE_URL));
    }

    /**
     * Posting to the main looper runs every Retrofit callback on the UI thread, so callbacks such
     * as RequestCallback may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Builds a new Retrofit instance on each call, so a changed property takes effect on the next
     * createService.
     */
    private static RetrofitService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                //回调在主线程
                .callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}
