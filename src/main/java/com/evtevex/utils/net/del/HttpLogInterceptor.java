/*
 * Adds device, app-version and OS headers to each outgoing OkHttp request. It also adds a bearer
 * Authorization header when UserManager reports a logged-in user with a non-empty token. It then
 * logs the URL, the request body and the raw response body. The request body is written into a
 * separate Buffer to read it. The response body is fully buffered and read from a clone, so the
 * response passed back can still be consumed.
 */
package com.evtevex.utils.net.del;

import android.os.Build;
import android.text.TextUtils;

import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.DeviceUtils;
import com.evtevex.utils.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 拦截器：用于打印信息
 */
public class HttpLogInterceptor implements Interceptor {
    private final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("deviceCode", DeviceUtils.getUniquePsuedoID())//设备id
                .addHeader("deviceName", Build.MODEL)//设备型号
                .addHeader("deviceSystemVersion", Build.VERSION.SDK)//系统版本，值为系统版本号的数字
                .addHeader("appVersion", DeviceUtils.getAppVersionName())//应用版本
                .addHeader("os", "Android");
        UserManager userManager = UserManager.INSTANCE;
        UserLogin userLogin = userManager.getUser();
        // All three checks must pass; a null user, a logged-out state or an empty token means no
        // Authorization header is sent.
        if (userLogin != null&&userManager.isLogin() && !TextUtils.isEmpty(userLogin.token)) {
            builder.addHeader("Authorization", "Bearer " + userLogin.token);
        }
        Request request = builder.build();
        RequestBody originalRequestBody = request.body();
        String url = request.url().toString();
        LogUtils.e(String.format("===================开始%s请求==================", url));
        // The charset starts as UTF-8 and may be replaced by the request's content type. That
        // value is also used to decode the response when the response has no content type.
        Charset charset = UTF8;
        Buffer buffer = new Buffer();
        if (originalRequestBody != null) {
            // Writing into a local Buffer is only how the body text is obtained for the log; the
            // request object sent on is the one built above.
            originalRequestBody.writeTo(buffer);
            MediaType contentType = originalRequestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String parms = buffer.readString(charset);
            LogUtils.e("请求URL：" + url);
            LogUtils.e("请求参数：" + parms);
        }
        // 不输出令牌本身
        LogUtils.e("Authorization：" + (request.header("Authorization") != null ? "***" : null));
        Response originalResponse = chain.proceed(request);
        ResponseBody responseBody = originalResponse.body();

        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes loads the whole response body into the source's buffer,
        // which is what makes the clone below complete.
        source.request(Long.MAX_VALUE);
        // 获取放入缓存的数据的 Buffer
        Buffer responseBuffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                LogUtils.e(e);
                return originalResponse;
            }
        }
        // 深度拷贝 Buffer 并读取其中的字符串
        String responseBodyString = responseBuffer.clone().readString(charset);
        LogUtils.e("原始响应信息：" + responseBodyString);
        return originalResponse;
    }
}
