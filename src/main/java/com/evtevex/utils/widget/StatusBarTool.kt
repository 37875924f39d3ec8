package com.evtevex.utils.widget

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏文字颜色
 */
object StatusBarTool {

    /**
     * @param dark true 深色文字（浅色背景），false 浅色文字
     */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
