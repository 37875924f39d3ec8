/*
 * Detects root by looking for an su binary in common system directories, and hides the soft
 * keyboard for an activity.
 */
package com.evtevex.utils.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.io.File

/**
 * 系统相关：root 检测、收起软键盘
 */
object SystemUtils {

    @JvmStatic
    fun isRooted(): Boolean {
        val locations = arrayOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"
        )
        // True if any of the listed directories contains a file named su.
        return locations.any { File(it + "su").exists() }
    }

    @JvmStatic
    fun hideKeyboardFromActivity(activity: Activity?) {
        val act = activity ?: return
        // Falls back to the decor view when nothing has focus, because any view in the window
        // supplies the window token the call needs.
        val view = act.currentFocus ?: act.window?.decorView ?: return
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
