/*
 * Receives each countdown tick with the seconds remaining.
 */
package com.galrilix.meet.widget.autoscroll

interface CountDownListener {
    /**
     * 用于计时器
     */
    fun onCountDown(second: Long)
}
