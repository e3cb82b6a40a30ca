/*
 * Interceptor that hands each request to the next link of the OkHttp chain untouched and returns
 * whatever response comes back.
 */
package com.cyrorio.im.app.common;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes requests through unchanged; RetrofitServiceManager declares one but adds none.
 */
public class HttpFilterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
