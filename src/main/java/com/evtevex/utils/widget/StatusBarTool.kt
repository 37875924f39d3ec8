/*
 * Switches the status bar's foreground appearance for an activity.
 */
package com.evtevex.utils.widget

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏文字颜色
 */
object StatusBarTool {

    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        // dark true requests light status bars, which means dark icons and text.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
