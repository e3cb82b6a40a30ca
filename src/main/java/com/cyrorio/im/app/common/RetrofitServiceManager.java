/*
 * Holds one process-wide Retrofit instance for the app's HTTP API. It is built with 5 s connect
 * and 10 s read timeouts, a common-header interceptor seeded with the saved auth token and a
 * form-urlencoded Content-Type, RxJava2 call adapters and Gson conversion. getInstance records the
 * context before the lazily loaded holder runs the constructor, so the first context decides the
 * token and whether the debug or release base URL is used. create returns service proxies from
 * that Retrofit. refreshToken, refreshNetStatus and refreshSign later write AuthToken, NetStatus
 * and Sign entries into the interceptor's header map without rebuilding the client.
 */
package com.cyrorio.im.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.CheckDebugUtils;

public class RetrofitServiceManager {
    static Context mContext;
    private Retrofit mRetrofit;
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static final int DEFAULT_TIME_OUT = 5;
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private Map<String, String> params = new HashMap<>();
    private HttpCommonInterceptor commonInterceptor;
    private HttpFilterInterceptor filterInterceptor;

    private String clientRsaPrivate = "YOUR_CLIENT_RSA_PRIVATE_KEY";

    //客户端公钥
    private String clientRsaPublic = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAus9PxYp7lpMMzc78JXqp\n" +
            "6A5yQcHZiJ0vaDv2eSQkqUkkUJe3Vof7At7SaNoJdLB7CTo0GZpvw2rPGX0VY0t7\n" +
            "Ftw/LDM9B0cgD3eo7TNHvXOWQlvgMTtL3z+HkJVo+30Z697e/mIWaQNUMVnbgwiQ\n" +
            "1Q2L4Et/j4/v3ksOVBYNG/EDRy6163R+9lv2ed0o60QiC5EZlhFfQCq+huaBVfRy\n" +
            "GC9sO7PIRd8FWqgm6OSoiiweg1NbzGbZLX+TP9G5+l/K3L2Ea546GMTuKl+OFDrf\n" +
            "JKPJV02/rPpPWLGBSRCLLhPIGvH/6bhRnui1OAPp2C4Ka13P7hnZNSIMS5/pSR7r\n" +
            "4QIDAQAB";
    //服务器公钥
    private String serverRsaPulic = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAus9PxYp7lpMMzc78JXqp\n" +
            "6A5yQcHZiJ0vaDv2eSQkqUkkUJe3Vof7At7SaNoJdLB7CTo0GZpvw2rPGX0VY0t7\n" +
            "Ftw/LDM9B0cgD3eo7TNHvXOWQlvgMTtL3z+HkJVo+30Z697e/mIWaQNUMVnbgwiQ\n" +
            "1Q2L4Et/j4/v3ksOVBYNG/EDRy6163R+9lv2ed0o60QiC5EZlhFfQCq+huaBVfRy\n" +
            "GC9sO7PIRd8FWqgm6OSoiiweg1NbzGbZLX+TP9G5+l/K3L2Ea546GMTuKl+OFDrf\n" +
            "JKPJV02/rPpPWLGBSRCLLhPIGvH/6bhRnui1OAPp2C4Ka13P7hnZNSIMS5/pSR7r\n" +
            "4QIDAQAB";

    //服务器私钥
    private String serverRsaPrivate = "YOUR_SERVER_RSA_PRIVATE_KEY";

    /**
     * The context is stored before SingletonHolder is referenced, because holder initialisation
     * runs the constructor, which reads mContext; a null first context fails there. Later calls
     * replace mContext but return the existing instance.
     */
    public static RetrofitServiceManager getInstance(Context context) {
        mContext = context;
        return SingletonHolder.INSTANCE;
    }

    RetrofitServiceManager() {
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        Log.e("RetrofitServiceManager", "RetrofitServiceManager: " + mContext);
        // The token comes from the private "data" preferences under the key "token"; if it is
        // missing, it starts as an empty string.
        SharedPreferences sp = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        //设置统一的请求头部参数
        commonInterceptor = new HttpCommonInterceptor.Builder(mContext)
                .addHeaderParams("AuthToken", token)
                .addHeaderParams("Content-Type", "application/x-www-form-urlencoded")
                .build();
        // Added before either builder.build() call so that the built client includes the
        // interceptor, since build takes the builder's settings at that point.
        builder.addInterceptor(commonInterceptor);

        // debug 包与 release 包使用不同的 baseUrl
        if (CheckDebugUtils.isApkInDebug(mContext)) {
            // Both branches differ only in the base URL, which is chosen by whether the APK is a
            // debug build.
            mRetrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApiConfig.DEBUG_BASE_URL)
                    .build();
        } else {
            mRetrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApiConfig.RELEASE_BASE_URL)
                    .build();
        }

    }

    /**
     * Each call asks Retrofit for a proxy implementing the given type; Retrofit rejects a service
     * class that is not an interface.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static class SingletonHolder {
        /**
         * Created on the first access of INSTANCE; JVM class initialisation makes this happen
         * once, even with concurrent callers.
         */
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /**
     * Puts the new token under AuthToken in the interceptor's header map; the client and Retrofit
     * stay the same objects.
     */
    public void refreshToken(String token) {
        Log.d("TAGdddd333", "getInstance:ss ");
        commonInterceptor.getmHeaderParamsMap().put("AuthToken", token);
    }

    /**
     * Sets or replaces the NetStatus entry; repeated calls keep only the latest state string.
     */
    public void refreshNetStatus(String state) {
        Log.d("TAGdddd333", "getInstance:ss " + state);
        commonInterceptor.getmHeaderParamsMap().put("NetStatus", state);
    }

    /**
     * Sets or replaces the Sign entry in the interceptor's header map; repeated calls keep only
     * the latest value.
     */
    public void refreshSign(String sign) {
        Log.d("TAGdddd333", "getInstance:ss " + sign);
        commonInterceptor.getmHeaderParamsMap().put("Sign", sign);
    }

}
