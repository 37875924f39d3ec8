/*
 * Device and app identity strings for request metadata, built from Settings.Secure, Build fields
 * and blankj utilcode helpers, with null system values turned into empty strings.
 */
package com.evtevex.utils.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import java.util.UUID

/**
 * 设备信息（请求头等用）
 */
object DeviceUtils {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String {
        return Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getUniqueDeviceId(): String {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
    }

    @JvmStatic
    fun getModel(): String {
        // Removes all whitespace, so a model name containing spaces becomes one unbroken token.
        return (Build.MODEL ?: "").trim().replace("\\s*".toRegex(), "")
    }

    @JvmStatic
    fun getSDKVersionName(): String {
        return Build.VERSION.RELEASE ?: ""
    }

    @JvmStatic
    fun getAppVersionName(): String {
        return AppUtils.getAppVersionName()
    }

    @JvmStatic
    fun getUniquePsuedoID(): String {
        // Appends the last digit of each Build field's length to "35"; e.g. a BOARD of length 12
        // adds 2. The hash of that string and the hash of the fingerprint become the two halves of
        // the UUID, so the result depends only on build properties.
        val devIdShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        return UUID(devIdShort.hashCode().toLong(), (Build.FINGERPRINT ?: "").hashCode().toLong()).toString()
    }
}
