/*
 * Fetches server configuration with one blocking POST and reports progress to an optional listener
 * through integer codes: 2 when the request starts, 1 when a full configuration was stored through
 * NetCommon, and 3 on any failure. The request carries device and app details as headers and sends
 * no body. The response JSON is parsed into BaseURLBean, and its data is accepted only when all
 * five required domain and id fields are non-empty. Android throws on network I/O from the main
 * thread, so this must be called from a background thread.
 */
package com.evtevex.utils.net

import android.os.Build
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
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
    // Code 2 is sent before any network work, so a listener sees it even when building the URL or
    // connecting fails right after.
    listener?.result(2)
    try {
        // The path is appended directly to the result of ApiURL.getBaseFmUrl(true), so that value
        // has to end with a slash.
        val url = URL("" + ApiURL.getBaseFmUrl(true) + "api/demo/get_examine")

        val millis = System.currentTimeMillis()
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "POST"
        // Connecting may take up to 10 s and each read up to 5 s; a timeout throws and ends in the
        // catch block with code 3.
        urlConnection.connectTimeout = 10000
        urlConnection.readTimeout = 5000
        urlConnection.doOutput = true

        urlConnection.setRequestProperty(
            "Content-Type", "application/json;charset=UTF-8"
        )
        urlConnection.setRequestProperty("channel", NetConfig.channel())
        urlConnection.setRequestProperty("platform", "1")
        // mid and udid both carry the same unique device id.
        urlConnection.setRequestProperty("mid", DeviceUtils.getUniqueDeviceId())
        urlConnection.setRequestProperty("udid", DeviceUtils.getUniqueDeviceId())
        urlConnection.setRequestProperty("androidid", DeviceUtils.getAndroidID())
        // oaid and imei are read from values stored earlier in SPUtils under key_oaid and
        // key_imei; a missing key sends an empty header.
        urlConnection.setRequestProperty(
            "oaid",
            SPUtils.getInstance().getString("key_oaid", "")
        )
        urlConnection.setRequestProperty(
            "imei",
            SPUtils.getInstance().getString("key_imei", "")
        )
        urlConnection.setRequestProperty("idfa", NetConfig.idfa())
        urlConnection.setRequestProperty(
            "screenpx",
            "" + ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight()
        )
        urlConnection.setRequestProperty("devicename", DeviceUtils.getModel())

        urlConnection.setRequestProperty("deviceosver", DeviceUtils.getSDKVersionName())
        // The network type enum's name is URL-encoded before it is used as a header value.
        urlConnection.setRequestProperty(
            "networktype",
            EncodeUtils.urlEncode(NetworkUtils.getNetworkType().toString())
        )
        urlConnection.setRequestProperty("packagename", AppUtils.getAppPackageName())
        //0 未root、1 已root
        urlConnection.setRequestProperty(
            "ispirated",
            if (SystemUtils.isRooted().not()) "0" else "1"
        )

        urlConnection.setRequestProperty("make", Build.BRAND)
        urlConnection.setRequestProperty("versioncode", AppUtils.getAppVersionName())
        urlConnection.setRequestProperty("timestamp", "" + millis)



        urlConnection.doInput = true
        // Reading responseCode sends the request and waits for the status; any status other than
        // 200 reports code 3 without reading the body.
        if (urlConnection.responseCode == 200) {
            val input = urlConnection.inputStream
            val response = StreamUtil.readText(input, "UTF-8")
            L.d ("BASE_URL::" + response)


            // A response without a data object leaves baseURLBean null, which makes every isEmpty
            // check below true and reports code 3.
            val baseURLBean =
                JSON.parseObject(response, BaseURLBean::class.java)?.data as BaseURLBean.BaseURLData?
            L.d ("BASE_URL::d ::" + baseURLBean?.domain)
            if (StringUtils.isEmpty(baseURLBean?.domain)) {
                L.d ("BASE_URL::d :: empty" )
            }
            // All five fields must be non-empty: for example, a response with domain set but an
            // empty kf_uid is rejected with code 3 and nothing is stored.
            if (StringUtils.isEmpty(baseURLBean?.domain) ||
                StringUtils.isEmpty(baseURLBean?.h5_domain) ||
                StringUtils.isEmpty(baseURLBean?.socket_domain) ||
                StringUtils.isEmpty(baseURLBean?.tx_sdkappid) ||
                StringUtils.isEmpty(baseURLBean?.kf_uid)
            ) {
                L.d ("BASE_URL::empty" )
                listener?.result(3)
                input.close()
            } else {
                L.d ("BASE_URL::111" )
                // The configuration is stored before code 1 is sent, so a listener reacting to 1
                // can already read it.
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
