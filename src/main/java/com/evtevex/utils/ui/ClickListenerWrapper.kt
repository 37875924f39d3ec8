/*
 * Click listener that forwards a click to the wrapped lambda only if at least interval
 * milliseconds have passed since the last accepted click.
 */
package com.evtevex.utils.ui

import android.view.View

/**
 * 防连点：距上次点击不足 interval 毫秒的点击被忽略（lastClickTimestamp 全局共享）
 */
class ClickListenerWrapper(private val interval: Long, private val listener: (View) -> Unit) : View.OnClickListener {

    /**
     * Wraps a plain View.OnClickListener in the lambda form.
     */
    constructor(interval: Long, listener: View.OnClickListener) : this(interval, { v: View -> listener.onClick(v) })

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The timestamp moves only on accepted clicks, so with interval 500, taps at t, t+300 and
        // t+600 fire at t and at t+600.
        if (now - lastClickTimestamp < interval) return
        lastClickTimestamp = now
        listener(v)
    }
}
