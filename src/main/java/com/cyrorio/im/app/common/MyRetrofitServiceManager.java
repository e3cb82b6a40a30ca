/*
 * Builds one shared Retrofit instance for the app's HTTP API, with connect and read timeouts, a
 * common-header interceptor, RxJava2 call adapters and Gson conversion. getInstance stores the
 * context in a static field and then touches the lazily loaded holder, so the first call's context
 * drives construction. create hands out service proxies from that Retrofit, and the refresh
 * methods change header values in the interceptor afterwards.
 */
package com.cyrorio.im.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.CheckDebugUtils;

public class MyRetrofitServiceManager {
    static Context mContext;
    private Retrofit mRetrofit;
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static final int DEFAULT_TIME_OUT = 5;
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private HttpCommonInterceptor commonInterceptor;

    MyRetrofitServiceManager() {
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        Log.e("RetrofitServiceManager", "RetrofitServiceManager: " + mContext);
        // The stored token is read once, here; if the "token" entry is missing, the starting
        // AuthToken value is an empty string.
        SharedPreferences sp = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        //设置统一的请求头部参数
        commonInterceptor = new HttpCommonInterceptor.Builder(mContext)
                .addHeaderParams("AuthToken", token)
                .addHeaderParams("Content-Type", "application/x-www-form-urlencoded")
                .build();
        // The interceptor must be added before builder.build() below, because the client takes its
        // settings from the builder at that moment and later builder changes would not reach it.
        builder.addInterceptor(commonInterceptor);

        // The base URL is fixed at construction, from whether the first context's APK is a debug
        // build.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CheckDebugUtils.isApkInDebug(mContext) ? ApiConfig.DEBUG_BASE_URL : ApiConfig.RELEASE_BASE_URL)
                .build();
    }

    /**
     * Call this with a non-null context before first use: the context is stored before
     * SingletonHolder is touched, and the constructor dereferences it. Later calls overwrite
     * mContext but return the already-built instance unchanged.
     */
    public static MyRetrofitServiceManager getInstance(Context context) {
        mContext = context;
        return MyRetrofitServiceManager.SingletonHolder.INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * JVM class initialisation runs the constructor lazily and only once, on the first access of
     * INSTANCE, even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final MyRetrofitServiceManager INSTANCE = new MyRetrofitServiceManager();
    }

    /**
     * Overwrites the AuthToken entry in the interceptor's header map; the Retrofit and OkHttp
     * objects are not rebuilt.
     */
    public void refreshToken(String token) {
        Log.d("TAGdddd333", "getInstance:ss ");
        commonInterceptor.getmHeaderParamsMap().put("AuthToken", token);
    }

    public void refreshNetStatus(String state) {
        Log.d("TAGdddd333", "getInstance:ss " + state);
        commonInterceptor.getmHeaderParamsMap().put("NetStatus", state);
    }

}
