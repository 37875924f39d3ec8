package com.evtevex.utils.net

import android.os.Build
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.b0_2
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.evtevex.utils.bean.BaseURLBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.net.config.NetConfig
import com.evtevex.utils.util.L
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.encrypt.StreamUtil
import java.net.HttpURLConnection
import java.net.URL

internal fun requestBaseUrl(listener: AnyListener?) {
    var urlConnection: HttpURLConnection? = null
    listener?.result(2)
    try {
        val url = URL("" + ApiURL.getBaseFmUrl(true) + "api/demo/get_examine")

        val millis = System.currentTimeMillis()
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "POST"
        urlConnection.connectTimeout = 10000
        urlConnection.readTimeout = 5000
        urlConnection.doOutput = true

        urlConnection.setRequestProperty(
            "Content-Type", "application/json;charset=UTF-8"
        )
        urlConnection.setRequestProperty("channel", NetConfig.channel())
        urlConnection.setRequestProperty("platform", "1")
        urlConnection.setRequestProperty("mid", i_2.e())
        urlConnection.setRequestProperty("udid", i_2.e())
        urlConnection.setRequestProperty("androidid", i_2.a())
        urlConnection.setRequestProperty(
            "oaid",
            a0_2.c().k("key_oaid", "")
        )
        urlConnection.setRequestProperty(
            "imei",
            a0_2.c().k("key_imei", "")
        )
        urlConnection.setRequestProperty("idfa", NetConfig.idfa())
        urlConnection.setRequestProperty(
            "screenpx",
            "" + b0_2.e() + "x" + b0_2.d()
        )
        urlConnection.setRequestProperty("devicename", i_2.b())

        urlConnection.setRequestProperty("deviceosver", i_2.c())
        urlConnection.setRequestProperty(
            "networktype",
            j_2.e(NetworkUtils.j().toString())
        )
        urlConnection.setRequestProperty("packagename", d.c())
        //0 未root、1 已root
        urlConnection.setRequestProperty(
            "ispirated",
            if (SystemUtils.isRooted().not()) "0" else "1"
        )

        urlConnection.setRequestProperty("make", Build.BRAND)
        urlConnection.setRequestProperty("versioncode", d.f())
        urlConnection.setRequestProperty("timestamp", "" + millis)



        urlConnection.doInput = true
        if (urlConnection.responseCode == 200) {
            val input = urlConnection.inputStream
            val response = StreamUtil.readText(input, "UTF-8")
            L.d ("BASE_URL::" + response)


            val baseURLBean =
                JSON.parseObject(response, BaseURLBean::class.java)?.data as BaseURLBean.BaseURLData?
            L.d ("BASE_URL::d ::" + baseURLBean?.domain)
            if (f0_2.e(baseURLBean?.domain)) {
                L.d ("BASE_URL::d :: empty" )
            }
            if (f0_2.e(baseURLBean?.domain) ||
                f0_2.e(baseURLBean?.h5_domain) ||
                f0_2.e(baseURLBean?.socket_domain) ||
                f0_2.e(baseURLBean?.tx_sdkappid) ||
                f0_2.e(baseURLBean?.kf_uid)
            ) {
                L.d ("BASE_URL::empty" )
                listener?.result(3)
                input.close()
            } else {
                L.d ("BASE_URL::111" )
                NetCommon.initBaseUrlBean(baseURLBean)
                listener?.result(1)

                input.close()
            }

        } else {
            L.d ("BASE_URL::222" )
            listener?.result(3)
        }
    } catch (e: Throwable) {
        L.d ("BASE_URL::333:" + e.message )
        e.printStackTrace()
        listener?.result(3)
    }

}
