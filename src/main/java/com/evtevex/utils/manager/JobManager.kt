/*
 * Keeps two repeating jobs in shared singleton state. One is a Timer that runs a caller-supplied
 * lambda every given number of seconds; the other is an RxJava interval that keeps retrying the
 * web socket. Starting either job first cancels the previous one of its kind, and clear stops only
 * the socket job.
 */
package com.evtevex.utils.manager

import com.evtevex.utils.net.websocket.JWebSocketHelper
import com.evtevex.utils.util.L
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import com.evtevex.utils.net.rx.SchedulerProvider
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

object JobManager {
    var socketCountDownTimer: Disposable? = null

    private var countDownTimer: Timer? = null
    private var countDownTask: MyTimerTask? = null

    // 每 delay 秒执行一次 job，job 为 null 时取消
    fun countDownManager(delay: Long, job: (() -> Unit)?) {
        // A null job only stops the timer.
        if (job == null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTask = null
            return
        }

        // Any existing task is cancelled before a new Timer is made, so at most one timer job
        // runs.
        if (countDownTask?.job == job || countDownTask?.job != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTask = null
        }

        countDownTimer = Timer()

        val task = MyTimerTask(job)
        countDownTask = task

        // The first run is immediate, then runs repeat on the Timer's thread; a delay of 2 runs at
        // 0, 2000 and 4000 ms. Timer rejects a delay of 0 or less.
        countDownTimer?.schedule(task, Date(), delay * 1000)
    }

    @Synchronized
    fun socketReconnectJob() {
        if (socketCountDownTimer != null) {
            if (!socketCountDownTimer!!.isDisposed)
                socketCountDownTimer?.dispose()
        }

        socketCountDownTimer = null

        // Every 10 seconds after the call, on the scheduler's thread, the socket is reconnected if
        // it has dropped (reconnect returns at once while connected). Calling again restarts the wait.
        socketCountDownTimer = Flowable.interval(10, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.getInstance().io())
            .doOnNext {
                L.d("##### 10秒定时任务 ##### Socket重连")
                JWebSocketHelper.reconnect()
            }
            .subscribe()
    }

    /**
     * The field keeps the disposed handle; socketReconnectJob checks isDisposed before disposing
     * again.
     */
    fun clear() {
        socketCountDownTimer?.dispose()
    }

    class MyTimerTask(val job: () -> Unit) : TimerTask() {
        override fun run() {
            job.invoke()
        }
    }
}
