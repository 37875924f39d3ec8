/*
 * Builds a view's bounds in screen coordinates from its on-screen top-left corner plus its
 * measured size. A null view yields an empty Rect.
 */
package com.evtevex.utils.util

import android.graphics.Rect
import android.view.View

object ViewUtil {

    /**
     * 获取View全局位置
     */
    fun getViewRectOnScreen(targetView: View?): Rect {
        return if (null != targetView) {
            // Measured size is 0 before the view is measured, which gives a zero-size rect at its
            // location.
            val maxW = targetView.measuredWidth
            val maxH = targetView.measuredHeight

            val location = IntArray(2)
            targetView.getLocationOnScreen(location)

            Rect(
                location[0], location[1],
                location[0] + maxW,
                location[1] + maxH
            )
        } else {
            Rect()
        }
    }
}
