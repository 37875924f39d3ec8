/*
 * Resolves a device identifier by trying OAID first and falling back to IMEI only when the OAID
 * comes back empty. getDeviceIds hands getOaid an ImeiDispatchListener. That listener moves each
 * OAID result onto the UI thread, where it is either stored under key_oaid or used to start
 * getIMEI. getIMEI branches on the SDK level: it reads the id directly below 5.0 and by reflection
 * up to 6.0. From 6.0 to 9.0 it reads the id after a READ_PHONE_STATE request, and from 10.0 on it
 * returns an empty string. The caller receives a Local5StringBean that holds either the OAID or
 * the IMEI, with the other slot left empty.
 */
package com.galrilix.meet.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.constant.MC
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.NotificationManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PermissionUtil
import com.evtevex.utils.widget.CustomNotifyView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.oaid.IdResultCallback
import oaid.OaidSdk

object PhoneUtils {

    /**
     * 获取OAID, 获取不到时获取IMEI
     */
    fun getDeviceIds(cxt: Context, listener: AnyListener2<Local5StringBean?>?) {
        // Wrapping the caller's listener routes every OAID outcome through handleOaidResult,
        // including the empty string for unsupported devices.
        getOaid(cxt, ImeiDispatchListener(cxt, listener))
    }

    /**
     * 处理OAID结果, 并加载获取IMEI
     */
    private class ImeiDispatchListener(
        private val context: Context,
        private val listener: AnyListener2<Local5StringBean?>?
    ) : AnyListener2<String?> {
        override fun result(string: String?) {
            // handleOaidResult runs on the UI thread whichever thread delivered the OAID, and the
            // IMEI fallback goes on to show a view and request a permission.
            ThreadUtils.runOnUiThread {
                handleOaidResult(
                    string,
                    context,
                    listener
                )
            }
        }

        companion object {
            private fun handleOaidResult(
                string: String?,
                context: Context,
                listener: AnyListener2<Local5StringBean?>?
            ) {
                // StringUtils.isEmpty treats null and "" alike, so an unsupported device and a
                // failed OAID request both fall into the IMEI branch.
                if (StringUtils.isEmpty(string)) {
                    PhoneUtils.getIMEI(context, object : AnyListener2<String?> {
                        override fun result(string: String?) {
                            L.m(
                                MC.M_OAID,
                                "imei_id::$string"
                            )
                            // The IMEI is saved under key_imei even when it is empty, replacing
                            // any earlier value.
                            SPUtils.getInstance().put(
                                "key_imei",
                                string
                            )
                            // Here the first slot is empty and the second holds the IMEI; the OAID
                            // branch below fills the slots the other way round.
                            listener?.result(
                                Local5StringBean(
                                    "",
                                    string
                                )
                            )
                            // 关闭通知图标
                            NotificationManager.dismissNotifyView(null)
                        }
                    })
                } else {
                    // When the OAID came through OaidCallback, key_oaid already holds this value,
                    // so this write repeats it.
                    SPUtils.getInstance().put(
                        "key_oaid",
                        string
                    )
                    listener?.result(
                        Local5StringBean(
                            string,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * oaid回调接口
     */
    private class OaidCallback(private val listener: AnyListener2<String?>) : IdResultCallback {
        /**
         * An empty unionid is passed on as "" without logging or saving, which sends the caller
         * into the IMEI fallback.
         */
        override fun onSuccess(unionid: String?) {
            try {
                if (StringUtils.isEmpty(unionid)) {
                    listener.result("")
                    return
                }
                L.m(
                    MC.M_OAID,
                    "supported::true, oaid:$unionid"
                )
                SPUtils.getInstance().put(
                    "key_oaid",
                    unionid
                )
                listener.result(unionid)
            } catch (ex: Exception) {
                // 提交服务器 上报错误信息
                NetCommon.feedbackErrorInfo(
                    "1",
                    "获取OAID",
                    "获取OAID异常",
                    "2204231243",
                    ex.toString(),
                    null
                )
                L.m(
                    MC.M_OAID,
                    "exception::$ex"
                )
                // After the failure is reported, the empty result sends the caller down the IMEI
                // path like any other missing OAID.
                listener.result("")
            }
        }

        /**
         * SDK errors are not logged and reach the caller only as an empty result.
         */
        override fun onError(e: Exception?) {
            listener.result("")
        }
    }

    /**
     * 获取OAID
     *
     * @param cxt
     * @param listener2
     */
    fun getOaid(cxt: Context, listener2: AnyListener2<String?>) {
        // An unsupported device is answered at once with "". Otherwise the answer arrives later
        // through OaidCallback.
        val supported = OaidSdk.isSupported(cxt)
        if (!supported) {
            L.m(
                MC.M_OAID,
                "supported::false"
            )
            listener2.result("")
            return
        }
        // 设置一个回调
        OaidSdk.requestOaid(cxt, OaidCallback(listener2))
    }

    /**
     * 获取IMEI
     *
     * @param cxt      上下文
     * @param listener 结果回调
     */
    private fun getIMEI(cxt: Context, listener: AnyListener2<String?>) {
        // The catch turns failures such as a failed reflection lookup or a SecurityException from
        // the telephony service into an empty result.
        try {
            val telephonyManager = cxt.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 小于5.0
                L.m(
                    MC.M_OAID,
                    "getIMEI::android_version: 小于 5.0"
                )
                // Below 5.0 the deviceId property is read directly and its value is passed on as
                // returned.
                listener.result(telephonyManager.deviceId)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // 5.0 - 6.0
                L.m(
                    MC.M_OAID,
                    "getIMEI::android_version: 小于 6.0"
                )
                // In this range getImei is looked up by reflection, and any result that is not a
                // String becomes "".
                val imei = telephonyManager.javaClass.getMethod("getImei").invoke(telephonyManager)
                listener.result(if (imei is String) imei else "")
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // 6.0 - 9.0
                L.m(
                    MC.M_OAID,
                    "getIMEI::android_version: 6.0~9.0 "
                )
                // A stored value of 2 under key_permission_one_key skips both the explanation view
                // and the permission request and answers with an empty string at once.
                if (SPUtils.getInstance().getInt(
                        "key_permission_one_key",
                        0
                    ) == 2
                ) {
                    listener.result("")
                    return
                }
                // 显示权限使用说明
                GlobalScope.launch(Dispatchers.Main) {
                    // launch on Dispatchers.Main only queues this block, so
                    // requestPhoneStatePermission below is called before the view is built.
                    // handleOaidResult dismisses the notification once the IMEI result arrives.
                    val customNotifyView = CustomNotifyView(cxt)
                    customNotifyView.initData(
                        "\"拨打电话和管理电话权限\"使用说明",
                        "该权限用来获取设备IMEI,IMEI仅用于数据统计"
                    )
                    NotificationManager.showNotifyView(customNotifyView, 0L)
                }
                // The result for this branch comes later from ImeiPermissionListener, not from
                // getIMEI itself.
                requestPhoneStatePermission(listener)
            } else { // 10.0 +
                L.m(
                    MC.M_OAID,
                    "getIMEI::android_version >= 10.0"
                )
                // From Android 10 the IMEI is not requested, so the caller receives an empty
                // string.
                listener.result("") // 10.0 以上不请求IMEI
            }
        } catch (ex: Exception) {
            L.m(
                MC.M_OAID,
                "getIMEI::" + ex.message
            )
            listener.result("")
        }
    }

    /**
     * 请求读取手机状态权限
     */
    private fun requestPhoneStatePermission(listener: AnyListener2<String?>) {
        // The permission request is tied to FProcessUtil.topActivity rather than to the context
        // passed into getIMEI.
        PermissionUtil.requestPermission(
            FProcessUtil.topActivity,
            ImeiPermissionListener(listener),
            "",
            Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * IMEI获取权限监听
     */
    private class ImeiPermissionListener(private val listener: AnyListener2<String?>?) :
        PermissionUtil.IPermissionListener {
        /**
         * After the grant, the TelephonyManager comes from the application context and getImei is
         * read by reflection, as in the 5.0 to 6.0 branch.
         */
        override fun permissionGranted() {
            val imei = Utils
                .getApp()
                .getSystemService(Context.TELEPHONY_SERVICE).let { tm ->
                    val telephonyManager = tm as TelephonyManager
                    // Reflection is used again here. A non-String result or a failed lookup
                    // becomes "".
                    val imeiObj = try {
                        telephonyManager.javaClass.getMethod("getImei")
                            .invoke(telephonyManager)
                    } catch (ex: Exception) {
                        null
                    }
                    val imeiStr = if (imeiObj is String) imeiObj else null
                    imeiStr ?: ""
                }
            // The result is delivered before it is logged, so the log line follows the caller's
            // handling of the IMEI.
            listener?.result(imei)
            L.m(
                MC.M_OAID,
                "getIMEI::android_version: 6.0~9.0 imei::$imei"
            )
        }

        /**
         * A denial ends with an empty string, which the caller then stores under key_imei like any
         * other result.
         */
        override fun permissionDenied() {
            L.m(
                MC.M_OAID,
                "getIMEI::android_version: 6.0~9.0 没有权限"
            )
            listener?.result("")
        }
    }
}
