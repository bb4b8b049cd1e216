/*
 * Builds Retrofit service proxies that all share one OkHttpClient, with Gson converting bodies and
 * RxJava2 call adapters so service methods can return Observables. The lazily created singleton
 * owns the client. createApi caches one Retrofit per base URL and makes a new proxy from it on
 * each call. Every request passes through TokenInterceptor, which reads the token from the
 * application's MMKV store at request time, so a login or logout takes effect on the next request
 * without rebuilding anything.
 */
package com.yh.mvp.base.http;

import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.BaseApplication;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 工厂: one OkHttp client for all requests, one Retrofit per base URL.
 * A logged-in user's token (MMKV "token_base64", written at login) is sent as
 * "Authorization: Basic &lt;token_base64&gt;".
 */
public class RetrofitFactory {

    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile RetrofitFactory sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Map<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    private RetrofitFactory() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    public static RetrofitFactory getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitFactory.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitFactory();
                }
            }
        }
        return sInstance;
    }

    /**
     * baseUrl must end with "/".
     */
    public <T> T createApi(String baseUrl, Class<T> cls) {
        // The get and the put are separate steps, so two threads with a new baseUrl may each build
        // a Retrofit, and the later put is kept. Both use the same client.
        Retrofit retrofit = mRetrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
        }
        return retrofit.create(cls);
    }

    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = getToken();
            // A null or empty token leaves the request unchanged. So does an Authorization header
            // the caller set itself; it is never overwritten.
            if (token == null || token.isEmpty() || request.header(HEADER_AUTHORIZATION) != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder()
                    .header(HEADER_AUTHORIZATION, "Basic " + token)
                    .build());
        }

        private String getToken() {
            BaseApplication application = BaseApplication.getInstance();
            MMKV mmkv = application == null ? null : application.getMmkv();
            // Returns null while the application or its MMKV instance is not available, which
            // sends requests without the header.
            return mmkv == null ? null : mmkv.decodeString("token_base64");
        }
    }
}
