package com.evtevex.utils.util

import com.blankj.utilcode.util.Utils

/**
 * 登录页用到的字符串工具
 */
object StringUtils {

    /**
     * null 或空串
     */
    @JvmStatic
    fun e(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun getString(resId: Int): String = Utils.getApp().getString(resId)

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    @JvmStatic
    fun isMobileNO2(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)
}
