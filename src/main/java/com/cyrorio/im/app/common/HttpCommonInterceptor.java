/*
 * OkHttp interceptor that copies each pair from one header map onto every outgoing request. The
 * Builder fills the map before the client exists. Later changes go through getmHeaderParamsMap,
 * which returns the same map that intercept reads.
 */
package com.cyrorio.im.app.common;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds every entry of its header map to each request. The map stays mutable, so a header changed
 * later (token, net status, sign) applies to the next request without rebuilding the client.
 */
public class HttpCommonInterceptor implements Interceptor {

    private Map<String, String> mHeaderParamsMap = new HashMap<>();

    public HttpCommonInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any header of the same name the request already had, so a map entry
        // overrides a header set for a single call.
        for (Map.Entry<String, String> param : mHeaderParamsMap.entrySet()) {
            requestBuilder.header(param.getKey(), param.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }

    public Map<String, String> getmHeaderParamsMap() {
        return mHeaderParamsMap;
    }

    public static class Builder {
        HttpCommonInterceptor mHttpCommonInterceptor;

        public Builder(Context context) {
            mHttpCommonInterceptor = new HttpCommonInterceptor();
        }

        public Builder addHeaderParams(String key, String value) {
            mHttpCommonInterceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        /**
         * Returns the same instance every time, so headers added through the Builder after build
         * still reach the built interceptor.
         */
        public HttpCommonInterceptor build() {
            return mHttpCommonInterceptor;
        }
    }
}
