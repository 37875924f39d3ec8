/*
 * Success or failure callback, where failure passes two nullable strings.
 */
package com.evtevex.utils.inter

interface SuccessInter {
    fun success(obj: Any?)
    fun failed(msg: String?, msgStr: String?)
}
