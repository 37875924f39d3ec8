/*
 * Formats raw string values for display and checks location settings. It turns cent amounts into
 * yuan text, second-based timestamps into date or time text, date text back into seconds, and
 * birth timestamps into ages. Each converter catches any exception and returns a fallback of "-",
 * "0" or 0 instead of throwing. ageByBirth builds on timeBirth2Str, so the year it uses is
 * whatever text that method returns.
 */
package com.evtevex.utils.util

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.time.TimeUtils

object CommonUtil {
    /**
     * 分转元
     */
    fun cent2yuan(cent: String?): String {
        try {
            // Null or blank input gives "0". The regex then sends anything with signs, points or
            // spaces to "0" too, such as "-5" or "1.5".
            if (StringUtils.isTrimEmpty(cent))
                return "0"
            if (!"^[0-9]*$".toRegex().matches(cent!!))
                return "0"
            // Worked cases: "5" gives "0.05", "25" gives "0.25" and "12345" gives "123.45". "100"
            // becomes "1.00" and then "1", while "1050" keeps "10.50" because only ".00" is
            // stripped.
            return when (cent.length) {
                1 -> {
                    "0.0$cent"
                }
                2 -> {
                    "0.$cent"
                }
                else -> {
                    // Replaces the last two digits with a point followed by those same digits, so
                    // exactly two decimal places appear before any suffix trimming.
                    var append = cent.replaceRange(cent.length - 2, cent.length, "." + cent.substring(cent.length - 2, cent.length))
                    //消除小数点后为00的那部分内容
                    append = append.removeSuffix(".00")
                    append
                }
            }
        } catch (e: Exception) {
            return "-"
        }

    }

    fun timeLong2Str(startTime: String?): String {
        try {
            // Input is seconds, scaled to milliseconds before formatting. Null fails at !! and
            // non-numeric text fails toLong; both are caught and give "-".
            return TimeUtils.stampToTime(startTime!!.toLong() * 1000, "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
        }

        return "-"
    }

    fun timeLong2StrHour(startTime: String?): String {
        try {
            return TimeUtils.stampToTime(startTime!!.toLong() * 1000, "HH:mm")
        } catch (e: Exception) {
        }

        return "-"
    }

    fun timeBirth2Str(startTime: String?): String {
        try {
            // Here null becomes 0 rather than "-", so a missing value is formatted as the epoch
            // instant.
            return TimeUtils.stampToTime((startTime?.toLong() ?: 0) * 1000, "yyyy-MM-dd")
        } catch (e: Exception) {
        }

        return "-"
    }

    fun timeBirth2Long(startTime: String?): Long {
        try {
            // Divides the millisecond stamp by 1000 so the result is in seconds, the same unit
            // timeBirth2Str expects. Any exception yields 0.
            return TimeUtils.timeToStamp(startTime, "yyyy-MM-dd") / 1000
        } catch (e: Exception) {
        }

        return 0
    }

    fun ageByBirth(startTime: String?): Int {
        try {
            var start: String = timeBirth2Str(startTime)
            // Takes the first four characters of the formatted date as the year. If timeBirth2Str
            // returned "-", subSequence throws and the method returns 0. Month and day are
            // ignored, so the result is only the difference of calendar years.
            var parseInt = Integer.parseInt(start.subSequence(0, 4).toString())
            return TimeUtils.getYear() - parseInt
        } catch (e: Exception) {
        }

        return 0
    }

    fun checkLocationOpenDialog(context: Context): Boolean {
        // Shows the dialog when either GPS or the location service is off, and returns false at
        // once without waiting for the user's choice.
        if (!LocationUtils.isGpsEnabled() || !LocationUtils.isLocationEnabled()) {
            DialogUtils.showChoseDialog(context, "附近人需要开启定位", "", "取消", "去开启", true, { controller, view ->
                if (view.id == R.id.dia_tv_sure) {
                    LocationUtils.openGpsSettings()
                }
                controller?.dismiss()
            }, null)

            return false
        }
        return true
    }
}
