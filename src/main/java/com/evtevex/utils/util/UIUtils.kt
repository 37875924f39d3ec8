/*
 * Resource, dp-to-pixel and clipboard helpers; resources come from the application context.
 */
package com.evtevex.utils.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.Utils

/**
 * 资源、尺寸、剪贴板
 */
object UIUtils {

    @JvmStatic
    fun getResources(): Resources = Utils.getApp().resources

    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5, which gives 5.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * getResources().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun setPrimaryClip(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Null text copies as an empty plain-text clip with no label.
        cm?.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
