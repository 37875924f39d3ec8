/*
 * Converts dp to pixels, rounding to the nearest pixel, and falls back to the system resources'
 * density when no context is given.
 */
package com.evtevex.utils.util.update

import android.content.Context

/**
 * 尺寸换算
 */
object DisplayUtils {

    @JvmStatic
    fun dip2px(context: Context?, dip: Float): Int {
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        return (dip * density + 0.5f).toInt()
    }
}
