/*
 * Date formatting and "is today" checks. Each call builds a new SimpleDateFormat with the default
 * locale, so no formatter is shared between calls. getDay and getMillon are fixed-pattern
 * shortcuts over date2Str.
 */
package com.evtevex.utils.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期字符串工具
 */
object DateUtils {

    @JvmStatic
    fun date2Str(date: Date?, pattern: String): String {
        // A null date formats the current time.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date ?: Date())
    }

    @JvmStatic
    fun getDay(): String = date2Str(Date(), "yyyy-MM-dd")

    @JvmStatic
    fun getMillon(millis: Long): String = date2Str(Date(millis), "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun isToday(date: String?, pattern: String): Boolean {
        // A null string or an unparseable one returns false rather than throwing.
        val parsed = try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date ?: return false)
        } catch (e: Exception) {
            null
        } ?: return false
        val day = Calendar.getInstance().apply { time = parsed }
        val now = Calendar.getInstance()
        // Compares calendar year and day of year in the default time zone, so day 40 of last year
        // does not count as today even though the day numbers match.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
