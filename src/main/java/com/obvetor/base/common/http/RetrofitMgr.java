package com.obvetor.base.common.http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: OkHttp with the added interceptors, Gson for bodies and RxJava 3
 * call adapters. Interceptors and the base URL are set first, then init() builds it.
 */
public class RetrofitMgr {

    private static final RetrofitMgr INSTANCE = new RetrofitMgr();

    private final List<Interceptor> interceptors = new ArrayList<>();
    private String basicUrl;
    private Retrofit retrofit;

    private RetrofitMgr() {
    }

    public static RetrofitMgr getInstance() {
        return INSTANCE;
    }

    public RetrofitMgr addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public RetrofitMgr baseUrl(String url) {
        basicUrl = url;
        return this;
    }

    public String getBasicUrl() {
        return basicUrl;
    }

    /**
     * Builds the client and Retrofit from the interceptors and base URL set so far.
     */
    public RetrofitMgr init() {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(basicUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * Points every service made from now on at another base URL.
     */
    public void changeBaseUrl(String url) {
        baseUrl(url);
        init();
    }

    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            throw new IllegalStateException("RetrofitMgr.init() has not run");
        }
        return retrofit.create(service);
    }
}
