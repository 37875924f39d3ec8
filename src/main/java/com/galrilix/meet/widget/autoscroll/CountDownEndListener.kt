/*
 * Adds an end-of-countdown callback on top of per-tick reports.
 */
package com.galrilix.meet.widget.autoscroll

interface CountDownEndListener : CountDownListener {
    /**
     * 整个计时器结束
     */
    fun onCountDownEnd()
}
