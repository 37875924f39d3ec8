/*
 * One shared one-second ticker drives many countdown listeners. addListener registers a listener
 * on the main thread, creates the single CountDownTimer on first use and starts it if idle. Each
 * tick subtracts 1000 from every listener's countDownTime, reports the remainder, and finishes and
 * drops listeners that reach zero. The timer cancels itself once the list empties; release cancels
 * only when no listeners remain, and removeListener only edits the list.
 */
package com.evtevex.utils.widget

import android.os.CountDownTimer
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.util.L

object CountDownUtil {

    /**
     * Created once on the first addListener and reused for the object's lifetime; release only
     * cancels it.
     */
    lateinit var countDownTimer: CountDownTimer
    var isRunning = false
    var countDownListenerList = mutableListOf<CountDownListener>()
    fun addListener(l: CountDownListener) {
        // The listener list has no synchronization, so registration throws unless called on the
        // main thread.
        if (!ThreadUtils.isMainThread()) {
            throw java.lang.RuntimeException("暂未不能再多线程中使用")
        }
        // Membership uses equals, so adding the same listener again is ignored rather than ticking
        // it twice.
        if (countDownListenerList.contains(l)) {
            return
        }
        countDownListenerList.add(l)
        if (!this::countDownTimer.isInitialized) {
            L.d("CountDownUtil_initialized")
            // Spans 24 hours at one-second steps. onFinish restarts it while listeners remain, so
            // countdowns longer than a day continue.
            countDownTimer = object : CountDownTimer(1000 * 60 * 60 * 24, 1000) {
                override fun onTick(p0: Long) {
                    // An empty list stops the timer and clears isRunning, so the next addListener
                    // starts it again.
                    if (countDownListenerList.size < 1) {
                        countDownTimer.cancel()
                        isRunning = false
                        return
                    }
                    // walk backwards so finished listeners can be removed while iterating
                    for (i in countDownListenerList.size - 1 downTo 0) {
                        val listener = countDownListenerList[i]
                        // countDownTime must hold the remaining milliseconds before the listener
                        // is added. Example: 2500 ticks to 1500, then 500, then -500, which
                        // reports 0, calls onFinish and removes the listener.
                        listener.countDownTime = listener.countDownTime - 1000
                        if (listener.countDownTime <= 0) {
                            listener.onTick(0)
                            listener.onFinish()
                            countDownListenerList.remove(listener)
                        } else {
                            listener.onTick(listener.countDownTime)
                        }
                    }
                }

                override fun onFinish() {
                    isRunning = false
                    if (countDownListenerList.size > 0) {
                        countDownTimer.start()
                    }
                }
            }
        }
        // The isRunning guard keeps a new listener from restarting a running timer and resetting
        // every countdown's tick phase.
        if (!isRunning) {
            countDownTimer.start()
            isRunning = true
        }
    }

    interface CountDownListener {
        var countDownTime: Long

        /** 获取每次变化的倒计时时间 */
        fun onTick(millisUntilFinished: Long)
        fun initCountDownTime(millisUntilFinished: Long? = 0)
        var tag: String
        fun onFinish()
    }

    /** 尽量在放回到前台，退出时才release,或者退出这个界面才调用release */
    fun release() {
        LogUtils.d("RRRRR:::CountDownUtil.release():1")
        // Does nothing while any listener is registered.
        if (this::countDownTimer.isInitialized && countDownListenerList.size <= 0) {
            LogUtils.d("RRRRR:::CountDownUtil.release():2")
            countDownTimer.cancel()
            isRunning = false
        }
    }

    fun removeListener(countDownListener: CountDownListener?): Boolean {
        LogUtils.d("RRRRR:::CountDownUtil.removeListener():${countDownListener?.tag}," +
                "  size:::" +
                "${countDownListenerList.size}, list:{" +
                "${
                    countDownListenerList.joinToString(
                        transform = { it.tag })
                }}")
        // Returns whether it was present. The timer keeps running until a tick finds the list
        // empty.
        return countDownListenerList.remove(countDownListener)
    }
}
