/*
 * Hosts FloatingMsgItemView cards and supplies the AutoScrollView base with its animations and
 * timing. An incoming card slides in horizontally from the screen's right edge to the left padding
 * over scrollTimeInto (200 ms by default), and the outgoing card fades out over scrollTimeGone (70
 * ms). The defaults handed to the base are destroyWhenAnimEnd true and parallelAnim false.
 */
package com.galrilix.meet.widget.autoscroll.floatingmsg

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.galrilix.meet.widget.autoscroll.AutoScrollView

class FloatingMsgView : AutoScrollView<MessageInfo, FloatingMsgItemView> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun createOutAnimation(): Animation {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = scrollTimeGone
        animation.interpolator = AccelerateDecelerateInterpolator()
        // Keeps the card at alpha 0 after the fade instead of snapping back to fully visible.
        animation.fillAfter = true
        return animation
    }

    private var scrollTimeGone2 = 70L

    /**
     * Read each time an animation is created, so a new value applies only to animations built
     * after the change.
     */
    override var scrollTimeGone: Long get() {
        return scrollTimeGone2
    }

    set(long) {
        scrollTimeGone2 = long
    }

    private var scrollTimeInto2 = 200L

    override var scrollTimeInto: Long get() {
        return scrollTimeInto2
    }

    set(long) {
        scrollTimeInto2 = long
    }

    override fun createInAnimation(): Animation {
        // Starts one screen width to the right and ends at paddingLeft, e.g. on a 1080 px screen
        // with 16 px padding the card moves 1064 px; Y stays 0.
        val animation = TranslateAnimation(ScreenUtils.getAppScreenWidth().toFloat(), paddingLeft.toFloat(), 0f, 0f)
        animation.duration = scrollTimeInto
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.fillAfter = true
        return animation
    }

    private var destroyWhenAnimEnd2 = true

    override var destroyWhenAnimEnd: Boolean get() {
        return destroyWhenAnimEnd2
    }

    set(b) {
        destroyWhenAnimEnd2 = b
    }

    private var parallelAnim2 = false

    override var parallelAnim: Boolean get() {
        return parallelAnim2
    }

    set(b) {
        parallelAnim2 = b
    }

    override fun initViews() {
    }
}
