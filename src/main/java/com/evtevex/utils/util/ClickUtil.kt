/*
 * Throttles clicks with one shared timestamp. A call within 800 ms of the last accepted click is
 * reported as too fast, and only accepted calls move the timestamp.
 */
package com.evtevex.utils.util

/**
 * @describe 判断点击，判断频繁点击
 *
 */
object ClickUtil {

    /**
     * 最小点击间隔时长
     */
    private val MIN_CLICK_DELAY_TIME: Long = 800

    /**
     * 上次点击时间
     */
    private var mLastClickTime: Long = -1

    /**
     * 点击间隔不能少于MIN_CLICK_DELAY_TIME
     *
     * @return 超过快速点击，返回true，反之返回false
     */
    fun isTooFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Starting from -1, the first call is accepted.
        val isClick2Fast: Boolean = currentTime - mLastClickTime <= MIN_CLICK_DELAY_TIME
        if (!isClick2Fast) {
            mLastClickTime = currentTime
        }
        return isClick2Fast
    }

}
