/*
 * Converts between epoch milliseconds and text in a caller-given SimpleDateFormat pattern using
 * the device's default locale, and reads the current calendar year.
 */
package com.evtevex.utils.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间戳与字符串互转
 */
object TimeUtils {

    @JvmStatic
    fun stampToTime(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    @JvmStatic
    fun timeToStamp(time: String?, pattern: String): Long {
        return try {
            // A null time is parsed as empty text. A ParseException or a null parse result gives
            // 0, so 0 also means the input could not be read.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time ?: "")?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
