/*
 * Contract for a corner-rounding strategy called around drawing, sizing and radius changes.
 */
package app.roundview.impl

import android.graphics.Canvas

interface RoundViewPolicy {
    fun beforeDraw(canvas: Canvas?)
    fun afterDraw(canvas: Canvas?)
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    fun setRadius(radius: Float)
}
