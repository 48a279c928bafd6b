/*
 * Logs each HTTP exchange through LogUtils at a level that can change while requests run. It logs
 * the request line and optionally its headers and body, then the status, URL and time taken, and
 * then the response headers and body. The level is read once per call, so a single exchange is
 * always logged at one level.
 */
package com.pr.commentmodule.data.network.api;

import com.pr.commentmodule.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs requests and responses at the chosen level: NONE logs nothing, BASIC the request line and
 * status, HEADERS adds headers and BODY adds bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Volatile so a level set on another thread is seen by the next intercepted call.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        LogUtils.d("--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            LogUtils.d(request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            LogUtils.d(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        LogUtils.d("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (level != Level.BASIC) {
            LogUtils.d(response.headers().toString());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies the body into memory without consuming it, so the caller can still
            // read the response. Long.MAX_VALUE puts no cap on that copy.
            LogUtils.d(response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
