/*
 * Logs each OkHttp exchange after the call returns. The URL, headers, request body and response
 * body are joined into one block and passed through JsonUtil.formatJson. The result is written to
 * Logcat under the tag http_log in pieces of at most 3072 characters. The response is returned
 * unchanged. Failures while building the log are caught and printed, while errors from
 * chain.proceed still propagate.
 */
package com.evtevex.utils.net.interceptor;

import android.util.Log;

import com.evtevex.utils.util.JsonUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Okhttp  日志拦截器
 */
public class LogInterceptor implements Interceptor {

    /**
     * Returns an empty string when there is no body and "error" when writing it fails. The body is
     * always decoded as UTF-8, whatever its content type.
     */
    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final RequestBody body = copy.body();
            if (body == null) {
                return "";
            }
            final Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "error";
        }
    }

    /**
     * 打印具体日志，内容过长时分段打印
     */
    static synchronized void showLogCompletion(String content) {
        if (content == null || content.length() == 0) {
            return;
        }
        long length = content.length();
        if (length > 3072) {
            // Example: a 7000-character text whose pieces don't repeat prints 3072, then 3072,
            // then the remaining 856 characters.
            while (content.length() > 3072) {
                String logContent = content.substring(0, 3072);
                String replace = content.replace(logContent, "");
                content = replace;
                Log.i("http_log", " \n" + logContent);
            }
            Log.i("http_log", " \n" + content);
        } else {
            Log.i("http_log", content);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            //获取反馈的json数据
            BufferedSource source = response.body().source();
            // Buffering the whole body and reading a clone leaves the response body readable
            // downstream; it is decoded as UTF-8 regardless of content type.
            source.request(Long.MAX_VALUE);
            String json = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
            String logInfo = " \n" +
                    "----------------------------发送请求----------------------------" + "\n" +
                    request.url() + "\n" +
                    "请求头：\n" + request.headers() + "\n" +
                    "请求参数：\n" + bodyToString(request) + "\n" +
                    "返回数据：\n" + json + "\n" +
                    "----------------------------完成----------------------------" + "\n ";
            showLogCompletion(JsonUtil.formatJson(logInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
