/*
 * Keeps one lazily created Retrofit instance and its HttpApi proxy for the whole process. Both are
 * built on an OkHttp client that adds a token header, logs basic request lines and uses 30-second
 * timeouts. getInstance returns the holder's instance, and getHttpApi hands out the current proxy.
 * changeBaseUrl replaces both retrofit and httpApi while keeping the same client settings.
 */
package com.ixronia.mm_dym.net;

import user.UserManager;
import app.util.PrefsUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods {
    private static final int DEFAULT_READ_TIMEOUT = 30;
    private static final int DEFAULT_CONNECT_TIMEOUT = 30;
    private static final int DEFAULT_WRITE_TIMEOUT = 30;
    public String TAG = HttpMethods.class.getSimpleName();
    private HttpApi httpApi;
    private Retrofit retrofit;
    private int RETRY_COUNT = 0;//重试次数
    /**
     * Copied from UserManager.BASE_URL when this class initializes, so later changes to that field
     * do not reach Retrofit.
     */
    public static String BASE_URL = UserManager.BASE_URL;
    public static final String CACHE_NAME = "yourApkName";
    private OkHttpClient.Builder okHttpBuilder;


    /**
     * Rebuilds the client from okHttpBuilder, so the interceptors and timeouts carry over. Replies
     * are then converted by plain GsonConverterFactory rather than CustomGsonConverterFactory.
     * Retrofit rejects a url whose path does not end in a slash.
     */
    public void changeBaseUrl(String url) {
        retrofit = new Retrofit.Builder().client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    private HttpMethods() {
        okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder()
                        .method(request.method(), request.body());
                // The token is read from preferences on every request, so a new value applies
                // without rebuilding the client. An empty string is sent when none is stored.
                requestBuilder.addHeader("token", PrefsUtils.getString("TOKEN", ""));
                return chain.proceed(requestBuilder.build());
            }
        });


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines with body size, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpBuilder.addInterceptor(interceptor);

        okHttpBuilder.connectTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);


         retrofit = new Retrofit.Builder().client(okHttpBuilder.build())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }


    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        /**
         * The JVM initializes this holder once, on the first getInstance call, so the constructor
         * runs a single time without explicit locking.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();

        private SingletonHolder() {}
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
