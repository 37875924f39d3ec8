/*
 * Checks strings for blankness: isEmpty treats null, zero-length and whitespace-only strings as
 * empty, and areNotEmpty requires every argument to pass that check.
 */
package com.evtevex.utils.util.encrypt

object StringUtils {
    @JvmStatic
    fun areNotEmpty(vararg values: String?): Boolean {
        // With no arguments the result is false, not true.
        if (values.isNullOrEmpty()) {
            return false
        }
        var result = true
        for (value in values) {
            // One blank value makes the result false: ("a", " ") gives false.
            result = result && !isEmpty(value)
        }
        return result
    }

    @JvmStatic
    fun isEmpty(s: String?): Boolean {
        if (s == null) {
            return true
        }
        val len = s.length
        if (len <= 0) {
            return true
        }
        var i = 0
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }
}
