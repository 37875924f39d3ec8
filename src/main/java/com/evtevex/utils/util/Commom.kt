/*
 * Small shared helpers: a String.log extension with an empty body, toast overloads, a manifest
 * meta-data lookup and a gradient text paint. Each toast overload ends in ToastUtils.showShort and
 * returns without showing anything for an empty string, a null message or resource id 0.
 */
package com.evtevex.utils.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils

/**
 *@describe 各种方法
 */
object Commom {
    /**
     *@describe  log
     */
    fun String.log(tag: String = "YFFS") {
    }

    /**
     *@describe  吐司
     */
    fun String.toast() {
        if (StringUtils.isEmpty(this)) {
            return
        }
        ToastUtils.showShort(this)
    }

    /**
     * The String.toast() extension and this toast(String?) would both compile to a static
     * toast(String) on the JVM. The JvmName removes that clash.
     */
    @JvmName("toastText")
    fun toast(msg: String?) {
        msg?.toast()
    }

    /**
     *@describe  吐司
     */
    fun toast(msg: Int) {
        // 0 is never a valid Android resource id, so it is treated as "no message".
        if (msg == 0) {
            return
        }
        ToastUtils.showShort(StringUtils.getString(msg))
    }

    /**
     * 获取App中AndroidManifest.xml meta-data数据
     */
    fun getAppMetaData(context: Context?, key: String?): String? {
        // A null context or an empty key returns null without touching the PackageManager.
        if (context == null || TextUtils.isEmpty(key)) {
            return null
        }
        var resultData: String? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        val value = applicationInfo.metaData[key]
                        // A missing key, or a key with a null value, gives "". Null is returned
                        // only when there is no meta-data bundle or the lookup throws.
                        resultData = value?.toString() ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            // A failed lookup, such as an unknown package name, is logged and the method returns
            // null.
            e.printStackTrace()
        }
        return resultData
    }

    /**
     * 设置渐变色
     */
    fun setTextViewStyles(text: TextView) {
        val paint: TextPaint = text.paint
        val width = paint.measureText(text.text.toString())
        // The gradient spans the current text's width horizontally and textSize vertically. CLAMP
        // repeats the edge colours beyond that box, so text changed later keeps the old span.
        val mShader: Shader = LinearGradient(0f, 0f, width, text.textSize, Color.parseColor("#FD7100"), Color.parseColor("#FF2912"), Shader.TileMode.CLAMP)
        paint.setShader(mShader)
        // The view is redrawn so the new shader takes effect.
        text.invalidate()
    }

}
