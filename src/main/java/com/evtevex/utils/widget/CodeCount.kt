/*
 * Countdown timer that appends the remaining seconds to a TextView's text as captured at
 * construction. When it finishes, it restores that text and notifies the listener with an empty
 * result.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.evtevex.utils.inter.AnyListener

/**
 * 倒计时：在 TextView 原文字后显示剩余秒数，结束时回调
 */
class CodeCount(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView?,
    private val context: Context?
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Captured once in the constructor, so any change to the text made before the countdown ends
     * is overwritten on the next tick.
     */
    private val originText: CharSequence = textView?.text ?: ""
    private var listener: AnyListener? = null

    fun setListener(listener: AnyListener?) {
        this.listener = listener
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds: 59001 ms shows 60s and 1000 ms shows 1s.
        textView?.text = "$originText(${(millisUntilFinished + 999) / 1000}s)"
    }

    override fun onFinish() {
        textView?.text = originText
        listener?.result("")
    }
}
