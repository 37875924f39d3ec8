package com.evtevex.utils.net.interceptor

import android.annotation.SuppressLint
import android.os.Build

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.config.NetConfig
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.ZZUtils

import okhttp3.b0_2
import okhttp3.u_2
import okhttp3.v_2

class BaseUrlInterceptor : v_2 {
    @SuppressLint("MissingPermission")
    override fun intercept(chain: v_2.a): b0_2 {
        val request = chain.request()
        val oldUrl = request.k()
        val oldUrlStr = oldUrl.toString()
        if (oldUrlStr.contains("http") && !oldUrlStr.contains(NetConfig.baseUrl())) {
            //非指定域名url，不修改
            return chain.proceed(request)
        }
        val builder = request.h()

        val isForceRelease = request.d(NetConfig.KEY_URL_FORCE_RELEASE)
        val newUrlStr = ApiURL.getBaseFmUrl(isForceRelease == "1")
        builder.i(NetConfig.KEY_URL_FORCE_RELEASE)//删除header
        val newHttpUrl = u_2.f(newUrlStr)
        if (newHttpUrl != null) {
            val newFullUrl = oldUrl.k()
                    .q(newHttpUrl.u())
                    .g(newHttpUrl.i())
                    .m(newHttpUrl.o()).c()
            builder.m(newFullUrl)

            builder.d("token", UserManager.getUser()?.token ?: "")
                    .d("channel", NetConfig.channel())
                    .d("subchannel", "${NetConfig.channel()}_01")
                    .d("platform", "1")
                    .d("androidid", i_2.a())
                    .d("oaid", a0_2.c().k("key_oaid", ""))
                    .d("imei", a0_2.c().k("key_imei", ""))
                    .d("mid", i_2.e())
                    .d("udid", i_2.e())
                    .d("idfa", NetConfig.idfa())
                    .d("invitationcode", ZZUtils.getInvitationCode())
                    .d(
                            "screenpx",
                            com.blankj.utilcode.util.b0_2.e().toString() + "x" + com.blankj.utilcode.util.b0_2.d().toString()
                    )
                    .d("devicename", i_2.b())
                    .d("deviceosver", i_2.c())
                    .d("networktype", j_2.e(NetworkUtils.j().toString()))
                    .d("packagename", d.c())
                    .d("ispirated", if (SystemUtils.isRooted()) "1" else "0")
                    .d("make", Build.BRAND)
                    .d("versioncode", d.f())
            return chain.proceed(builder.b())
        } else {
            //解析url失败
            return chain.proceed(request)
        }
    }
}
