/*
 * Small string helpers: a null-or-empty check, resource lookup through the application context,
 * and a mobile-number check that accepts exactly 11 digits starting with 1.
 */
package com.evtevex.utils.util

import com.blankj.utilcode.util.Utils

/**
 * 登录页用到的字符串工具
 */
object StringUtils {

    @JvmStatic
    fun e(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun getString(resId: Int): String = Utils.getApp().getString(resId)

    @JvmStatic
    fun isMobileNO2(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)
}
