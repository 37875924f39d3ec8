/*
 * Logging helpers that write to Logcat only while blankj LogUtils' log switch is on, checked on
 * every call. mForce ignores the switch and logs at error level. Module tags come from MC.con.
 */
package com.evtevex.utils.util

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.constant.MC

/**
 * 日志：受 LogUtils 的日志开关控制（mForce 除外）
 */
object L {
    private const val TAG = "L_LOG"
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    private fun enabled(): Boolean = LogUtils.getConfig().isLogSwitch

    fun d(msg: Any?) {
        // A null msg logs the text "null".
        if (enabled()) Log.d(TAG, msg.toString())
    }

    fun d(tag: String, msg: Any?) {
        if (enabled()) Log.d(tag, msg.toString())
    }

    fun m(module: MC, msg: Any?) {
        if (enabled()) Log.d(module.con, msg.toString())
    }

    fun mForce(module: MC, msg: Any?) {
        Log.e(module.con, msg.toString())
    }

    fun method(tag: String, method: String, vararg args: Any?) {
        // Formats a call as name(arg1, arg2); null args print as "null".
        if (enabled()) Log.d(tag, method + "(" + args.joinToString(", ") + ")")
    }

    /**
     * Text starting with { or [ is pretty-printed with a 4-space indent. Invalid JSON and other
     * text print unchanged, null prints as nothing, and headString goes on the line above.
     */
    fun printJson(tag: String, msg: String?, headString: String?) {
        if (!enabled()) return
        val json = try {
            when {
                msg == null -> ""
                msg.startsWith("{") -> org.json.JSONObject(msg).toString(4)
                msg.startsWith("[") -> org.json.JSONArray(msg).toString(4)
                else -> msg
            }
        } catch (e: org.json.JSONException) {
            msg
        }
        Log.d(tag, (headString ?: "") + LINE_SEPARATOR + json)
    }
}
