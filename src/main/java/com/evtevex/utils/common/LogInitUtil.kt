/*
 * Turns the log switch on or off after a hidden tap sequence on three views, all sharing the one
 * counter logValue.
 */
package com.evtevex.utils.common

import android.view.View
import com.blankj.utilcode.util.LogUtils

/**
 * 记录操作相关
 */
object LogInitUtil {

    private var logValue = 0

    /**
     * Order: v twice (0→7→14), tipT (17), tipO (70), then each tipT tap toggles logging; a third v
     * tap resets to 0.
     */
    fun switchLog(v: View?, tipO: View?, tipT: View?) {
        if (v == null || tipO == null || tipT == null) {
            return
        }
        v.setOnClickListener {
            if (logValue == 0 || logValue == 7) {
                logValue += 7
            } else {
                logValue = 0
            }
        }
        tipO.setOnClickListener {
            when (logValue) {
                17 -> {
                    logValue += 53
                }
                else -> {
                    // A wrong tap resets the counter 3 seconds later, even if the sequence went on
                    // meanwhile.
                    tipO.postDelayed({
                        logValue = 0
                    }, 3000)
                }
            }
        }

        tipT.setOnClickListener {
            when (logValue) {
                14 -> {
                    logValue += 3
                }
                70 -> {
                    LogUtils.getConfig().setLogSwitch(!LogUtils.getConfig().isLogSwitch())
                }
                else -> {
                    tipT.postDelayed({
                        logValue = 0
                    }, 3000)
                }
            }
        }


    }
}
