/*
 * Reads the screen size and the status bar and navigation bar heights, and converts between dp and
 * px. All values come from the resources of the application context held by MyContentProvider.
 * Every member dereferences that context with !!, so calling any of them before it is set throws.
 */
package com.evtevex.utils.util

import com.evtevex.utils.base.MyContentProvider

object DensityUtil {
    /**
     * Re-read on every access, not cached.
     */
    private val applicationContext get() = MyContentProvider.applicationContext

    /**
     * 获得屏幕宽度
     */
    val widthInPx: Int
        get() = applicationContext!!.resources.displayMetrics.widthPixels

    /**
     * 获得屏幕高度
     */
    val heightInPx: Int
        get() = applicationContext!!.resources.displayMetrics.heightPixels

    /**
     * 获得状态栏高度
     */
    val statusBarHeight: Int
        get() {
            var statusBarHeight = 0
            // Looks up the platform dimension by name. getIdentifier returns 0 when none exists,
            // so the height stays 0.
            val resourceId = applicationContext!!.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = applicationContext!!.resources.getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

    /**
     * 获得虚拟导航栏高度
     */
    val navigationBarHeight: Int
        get() {
            var navigationBarHeight = 0
            val rs = applicationContext!!.resources
            val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            // The height is read only when the bool resource exists and is true.
            if (id != 0 && rs.getBoolean(id)) {
                val resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android")
                navigationBarHeight = rs.getDimensionPixelSize(resourceId)
            }
            return navigationBarHeight
        }

    /**
     * 获得屏幕宽度
     */
    val widthInDp: Int
        get() = px2dip(widthInPx.toFloat())

    /**
     * 获得屏幕高度
     */
    val heightInDp: Int
        get() = px2dip(heightInPx.toFloat())

    /**
     * The Int overload widens the value and uses the Float version, so both overloads round the
     * same way.
     */
    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())

    fun dip2px(dpValue: Float): Int {
        val scale = applicationContext!!.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5 + 0.5, which truncates to 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(pxValue: Float): Int {
        val scale = applicationContext!!.resources.displayMetrics.density
        // Uses the same rounding in reverse. For example, 100 px at density 3 is 33.33 + 0.5,
        // which truncates to 33 dp.
        return (pxValue / scale + 0.5f).toInt()
    }
}
