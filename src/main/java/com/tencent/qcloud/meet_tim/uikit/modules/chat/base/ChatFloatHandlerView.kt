/*
 * A draggable LinearLayout that must sit inside a RelativeLayout. It listens to its own touches
 * and follows the finger by rewriting its RelativeLayout margins on each move. On release it
 * animates to a fixed X near the right edge, with Y clamped to the screen. A release close to the
 * press point counts as a tap and posts true on the "event_chat_intimacy" LiveEventBus channel.
 * Touch positions are raw screen coordinates, and the screen size is read once, lazily, so the
 * margins are computed as if the parent filled the screen.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.luck.picture.lib.tools.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("AppCompatCustomView")
open class ChatFloatHandlerView : LinearLayout, View.OnTouchListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Size captured on ACTION_DOWN and reused for the margins during drags and for the clamp on
     * release.
     */
    private var viewWidth   = 0
    private var viewHeight  = 0
    private val scrHeight   by lazy { ScreenUtils.getScreenHeight(context) }
    private val scrWidth    by lazy { ScreenUtils.getScreenWidth(context) }
    /**
     * Last raw pointer position. It is updated on each move, so each move's offset is a per-event
     * delta.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    /**
     * Raw position at ACTION_DOWN. It is compared with the last pointer position on ACTION_UP to
     * detect a tap.
     */
    private val downPoint   = Point()
    private var onActionEvent: ((Int) -> Unit)?  = null
    init {
        initView()
    }

    private fun initView() {
        this.setOnTouchListener(this)
    }
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && v != null) {
            onActionEvent?.invoke(event.action)
            // Masking with ACTION_MASK strips the pointer index, so secondary-pointer actions
            // match none of these branches.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    downPoint.x = event.rawX.toInt()
                    downPoint.y = event.rawY.toInt()
                    touchStartX = event.rawX.toInt()
                    touchStartY = event.rawY.toInt()
                    //记住控件的宽和高
                    viewWidth = v.width
                    viewHeight = v.height
                    // The cast throws ClassCastException if the parent is not a RelativeLayout.
                    // Removing ALIGN_PARENT_RIGHT lets the left margins set during the drag take
                    // effect.
                    val layoutParams: RelativeLayout.LayoutParams =
                        getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                // Compares the press point with the last pointer position. For example, a press at
                // (100,100) and a last position of (110,112) are about 15.6 px apart, which is
                // under 20, so this counts as a tap and the event is posted before the snap
                // animation starts.
                MotionEvent.ACTION_UP -> {
                    //移动距离很小时视为点击
                    if (sqrt((touchStartX - downPoint.x).toDouble().pow(2.0) + (touchStartY - downPoint.y)
                            .toDouble().pow(2.0)) < 20
                    ) {
                        LiveEventBus.get<Any>("event_chat_intimacy").post(true)
                    }
                    handlerActionUp()
                }
                MotionEvent.ACTION_MOVE -> {
                    //计算手指的移动距离
                    val offsetX: Int = event.rawX.toInt() - touchStartX
                    val offsetY: Int = event.rawY.toInt() - touchStartY
                    //移动的距离，和控件的宽高决定控制空间的上下左右的距离
                    val left: Int = getLeft() + offsetX
                    // The new left and top add this event's delta to the current position. Right
                    // and bottom are what remains of the screen: with scrWidth 1080, left 300 and
                    // viewWidth 200, right is 580.
                    val top: Int = getTop() + offsetY
                    val right: Int = scrWidth  - left - viewWidth
                    val bottom: Int = scrHeight - top - viewHeight
                    //得到RelativeLayout.LayoutParams对象，然后设置控件的空间的上下左右的距离
                    val layoutParams: RelativeLayout.LayoutParams = getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.leftMargin = left
                    layoutParams.topMargin = top
                    layoutParams.bottomMargin = bottom
                    layoutParams.rightMargin = right
                    //控件的宽高
                    layoutParams.width = viewWidth
                    // Pins the layout size to the captured width and height while all four margins
                    // are rewritten.
                    layoutParams.height = viewHeight
                    //最后将修改参数设置会控件
                    setLayoutParams(layoutParams)
                    //记录本次触点位置
                    touchStartX = event.rawX.toInt()
                    // Storing this position makes the next move's offset relative to this event,
                    // not to the press point.
                    touchStartY = event.rawY.toInt()
                }
            }
        }
        // Returning false lets the view's own onTouchEvent still run after this listener.
        return false
    }

    private fun handlerActionUp() {
        val layoutParams: RelativeLayout.LayoutParams = getLayoutParams() as RelativeLayout.LayoutParams
        //这里宽度要根据情况计算
        val endX: Int = scrWidth  - viewWidth + height / 2
        var endY: Int = layoutParams.topMargin
        //防止超出屏幕范围
        if (endY < 0 || endY > scrHeight - viewHeight) {
            if (endY < 0) {
                endY = 0
            } else {
                endY = scrHeight - viewHeight
            }
        }
        val start = Point(layoutParams.leftMargin, layoutParams.topMargin)
        val end = Point(endX, endY)
        // Animates linearly from the current left and top margins to the target point. Each frame
        // rewrites all four margins so that right and bottom stay consistent with left and top.
        val valueAnimator: ValueAnimator = ValueAnimator.ofObject(HandlerFloatTypeEvaluator(), start, end)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            var pointF: Point? = null
            pointF = animation.animatedValue as Point
            val layoutParams4: RelativeLayout.LayoutParams =
                getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams4.leftMargin = pointF.x
            layoutParams4.rightMargin = scrWidth - pointF!!.x - layoutParams4.width
            layoutParams4.topMargin = pointF.y
            layoutParams4.bottomMargin = scrHeight - pointF.y - layoutParams4.height
            setLayoutParams(layoutParams4)
        }
        valueAnimator.repeatCount = 0
        valueAnimator.start()
    }
}
