/*
 * Checks a response's code: "1" passes, "-2" logs out, toasts and throws ApiException, and any
 * other code only toasts a non-empty msg.
 */
package com.evtevex.utils.bean

import com.blankj.utilcode.util.ThreadUtils
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.Commom

fun <T> BaseEntity<T>.respConvert(): BaseEntity<T> {
    return apply {
        when (code) {
            "1" -> {
            }
            "-2" -> {
                // Session is no longer valid: log out on the UI thread, then abort the call
                ThreadUtils.runOnUiThread { ExitLogin.exitLogin("网络异常，请尝试重新登录 C102") }
                if (!msg.isNullOrEmpty()) {
                    Commom.toast(msg)
                }
                throw ApiException(code, msg)
            }
            else -> {
                if (!msg.isNullOrEmpty()) {
                    Commom.toast(msg)
                }
            }
        }
    }
}

/**
 * Needed because both functions would otherwise compile to the same static JVM signature.
 */
@JvmName("respConvertOf")
fun <T> respConvert(entity: BaseEntity<T>): BaseEntity<T> = entity.respConvert()
