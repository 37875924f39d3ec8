/*
 * A Float extension converting dp to px through UIUtils.dp2px, widened back to Float.
 */
@file:JvmName("DensityUtilKt")

package com.evtevex.utils.util

fun Float.dp2px(): Float {
    return UIUtils.dp2px(this).toFloat()
}
