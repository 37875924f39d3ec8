/*
 * Moves a view across the screen by rewriting its RelativeLayout margins on each frame of a linear
 * ValueAnimator, which runs once.
 */
package com.tencent.qcloud.meet_tim.uikit.common

import android.animation.ValueAnimator
import android.graphics.Point
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.HandlerFloatTypeEvaluator
import com.yalantis.ucrop.util.ScreenUtils

// Moves the view from startPoint to endPoint by animating its margins
fun startObtainGiftAnim(view: RelativeLayout, startPoint: Point, endPoint: Point) {
    // Screen size is read once, before the animator starts, so every frame works from these two
    // values.
    val mScreenWidth = ScreenUtils.getScreenWidth(view.context)
    val mScreenHeight = ScreenUtils.getScreenHeight(view.context)
    val valueAnimator = ValueAnimator.ofObject(
        HandlerFloatTypeEvaluator(),
        startPoint,
        endPoint
    )
    valueAnimator.interpolator = LinearInterpolator()
    // The evaluator's output is cast to Point, so it must produce Points for this cast to hold.
    valueAnimator.addUpdateListener { animation ->

        val point = animation.animatedValue as Point
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = point.x
        // The opposite margins take up the rest of the screen. For example, a screen 1080 wide,
        // left 100 and view width 200 give right 1080 - 100 - 200 = 780.
        layoutParams.rightMargin = mScreenWidth - layoutParams.leftMargin - layoutParams.width
        layoutParams.topMargin = point.y
        layoutParams.bottomMargin = mScreenHeight - layoutParams.topMargin - layoutParams.height
        // Assigning layoutParams back makes the view lay out again at the new margins.
        view.layoutParams = layoutParams
    }
    // No duration is set, so the animator's default duration applies.
    valueAnimator.repeatCount = 0
    valueAnimator.start()
}
