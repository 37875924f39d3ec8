/*
 * Holds stacking values as mutable JVM statics; the gaps stay 0 until initConfig converts dp to
 * px, e.g. density 3 gives 36 and 6.
 */
package com.evtevex.utils.widget.slidecard

import android.content.res.Resources

/**
 * 滑卡层叠参数：最多显示的卡片数、每层的 Y 偏移与 Z 高度差（px）
 */
object CardConfig {
    @JvmField
    var MAX_SHOW_COUNT = 3
    @JvmField
    var TRANS_Y_GAP = 0
    @JvmField
    var TRANS_Z_GAP = 0

    @JvmStatic
    fun initConfig() {
        val density = Resources.getSystem().displayMetrics.density
        MAX_SHOW_COUNT = 3
        TRANS_Y_GAP = (12 * density).toInt()
        TRANS_Z_GAP = (2 * density).toInt()
    }
}
