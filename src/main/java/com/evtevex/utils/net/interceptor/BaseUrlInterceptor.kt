/*
 * An OkHttp interceptor that sends requests aimed at the configured base URL to the host returned
 * by ApiURL and stamps them with user, channel and device headers. A per-request force-release
 * header picks which base URL ApiURL returns and is stripped before sending. Only the scheme, host
 * and port change, and the path and query are kept. Requests to other hosts, or requests whose new
 * URL cannot be parsed, go out unchanged.
 */
package com.evtevex.utils.net.interceptor

import android.annotation.SuppressLint
import android.os.Build

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.config.NetConfig
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.ZZUtils

import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

class BaseUrlInterceptor : Interceptor {
    @SuppressLint("MissingPermission")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        val oldUrlStr = oldUrl.toString()
        // A URL that contains http but not the base URL, such as a full URL to another host,
        // passes through untouched; URLs containing the base URL are rewritten.
        if (oldUrlStr.contains("http") && !oldUrlStr.contains(NetConfig.baseUrl())) {
            //非指定域名url，不修改
            return chain.proceed(request)
        }
        val builder = request.newBuilder()

        // Only the exact value "1" asks for the forced release base URL; a missing header or any
        // other value passes false.
        val isForceRelease = request.header(NetConfig.KEY_URL_FORCE_RELEASE)
        val newUrlStr = ApiURL.getBaseFmUrl(isForceRelease == "1")
        builder.removeHeader(NetConfig.KEY_URL_FORCE_RELEASE)//删除header
        val newHttpUrl = newUrlStr.toHttpUrlOrNull()
        if (newHttpUrl != null) {
            // Building from the old URL keeps its path, query and fragment, so base/user/info
            // keeps /user/info under the new host and port.
            val newFullUrl = oldUrl.newBuilder()
                    .scheme(newHttpUrl.scheme)
                    .host(newHttpUrl.host)
                    .port(newHttpUrl.port).build()
            builder.url(newFullUrl)

            // header() replaces any value with the same name already on the request; without a
            // logged-in user the token is an empty string.
            builder.header("token", UserManager.getUser()?.token ?: "")
                    .header("channel", NetConfig.channel())
                    .header("subchannel", "${NetConfig.channel()}_01")
                    .header("platform", "1")
                    .header("androidid", DeviceUtils.getAndroidID())
                    .header("oaid", SPUtils.getInstance().getString("key_oaid", ""))
                    .header("imei", SPUtils.getInstance().getString("key_imei", ""))
                    .header("mid", DeviceUtils.getUniqueDeviceId())
                    .header("udid", DeviceUtils.getUniqueDeviceId())
                    .header("idfa", NetConfig.idfa())
                    .header("invitationcode", ZZUtils.getInvitationCode())
                    .header(
                            "screenpx",
                            com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toString() + "x" + com.blankj.utilcode.util.ScreenUtils.getScreenHeight().toString()
                    )
                    .header("devicename", DeviceUtils.getModel())
                    .header("deviceosver", DeviceUtils.getSDKVersionName())
                    .header("networktype", EncodeUtils.urlEncode(NetworkUtils.getNetworkType().toString()))
                    .header("packagename", AppUtils.getAppPackageName())
                    .header("ispirated", if (SystemUtils.isRooted()) "1" else "0")
                    .header("make", Build.BRAND)
                    .header("versioncode", AppUtils.getAppVersionName())
            return chain.proceed(builder.build())
        } else {
            //解析url失败
            return chain.proceed(request)
        }
    }
}
