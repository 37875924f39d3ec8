/*
 * Splits a second count into day, hour, minute and second parts, and formats millisecond
 * timestamps.
 */
package com.evtevex.utils.widget

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 倒计时/时间格式化
 */
object TimeUtil {

    @JvmStatic
    fun getCountDownTime(seconds: Long): List<Long> {
        val s = if (seconds < 0) 0 else seconds
        // For 90061 s this gives 1 day, 1 hour, 1 minute and 1 second; negatives become all zeros.
        return listOf(s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60)
    }

    @JvmStatic
    fun timestampFormatString(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
