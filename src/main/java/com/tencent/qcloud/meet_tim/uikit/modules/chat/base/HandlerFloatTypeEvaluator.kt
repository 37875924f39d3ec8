/*
 * Linearly interpolates between two Points for the float view's snap animation. For example,
 * fraction 0.5 from (0,100) to (200,300) gives (100,200).
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base

import android.animation.TypeEvaluator
import android.graphics.Point

/**
 * 该类用来自定义动画的演示轨迹
 */
class HandlerFloatTypeEvaluator : TypeEvaluator<Point?> {
    override fun evaluate(
        fraction: Float,
        startValue: Point?,
        endValue: Point?
    ): Point {
        // Both points must be non-null or the !! throws. toInt truncates fractional coordinates
        // toward zero.
        val x = startValue!!.x + (endValue!!.x - startValue.x) * fraction
        val y = startValue.y + fraction * (endValue.y - startValue.y)
        return Point(x.toInt(), y.toInt())
    }
}
