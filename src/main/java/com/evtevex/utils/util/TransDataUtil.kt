/*
 * Turns loosely typed values into display strings. It parses integers with toString().toInt(),
 * maps null and the literal text "null" to empty, and swaps blank results for a placeholder.
 * str2PositiveIntString builds on str2IntStringOrDefault, so non-numeric input ends up as its
 * default.
 */
package com.evtevex.utils.util

import com.blankj.utilcode.util.StringUtils

object TransDataUtil {
    /**
     * 将字符串转换成整数字符串, 转换失败时返回原字符串
     */
    fun str2IntStringOrEmpty(str: Any?): String {
        // A null value yields "". A value that fails toInt, such as "12.5" or " 7", is returned
        // unchanged by the catch. "007" becomes "7".
        return try {
            (if (str != null) str.toString().toInt() else "").toString()
        } catch (e: Exception) {
            "${str ?: ""}"
        }
    }

    /**
     * 将字符串转换成某值
     */
    fun str2IntStringOrDefault(s: Any?, default: Int = 0): String {
        return try {
            (if (s != null) s.toString().toInt() else default).toString()
        } catch (e: Exception) {
            // For example, "abc" yields "0" with the default argument.
            default.toString()
        }
    }

    /**
     * 返回非空字符串
     */
    fun str2NoneNulStr(str: Any?): String {
        val s = str?.toString() ?: ""
        // A value whose toString() is the text "null" is treated like a real null.
        return if (s == "null") {
            ""
        } else {
            s
        }
    }

    /**
     * 返回非空字符串, 否则返回默认字符串
     */
    fun str2NoneNulStrDefault(str: Any?, default: String = "-"): String {
        var s = str?.toString() ?: ""
        if (s == "null") {
            s = ""
        }

        // Whitespace-only text counts as empty here, so "  " becomes the default.
        if (StringUtils.isTrimEmpty(s)) {
            s = default
        }
        return s
    }

    /**
     * 返回正整数
     */
    fun str2PositiveIntString(any: Any?, default: String = "-"): String {
        // Non-integers map to 0 first, so they and any value of 0 or less give default: "5" gives
        // "5", "-3" and "x" give "-".
        val s = str2IntStringOrDefault(any).toInt()
        return if (s > 0) s.toString() else default
    }
}
