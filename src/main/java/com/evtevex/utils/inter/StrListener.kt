/*
 * Callback delivering one nullable text message, which a lambda can implement.
 */
package com.evtevex.utils.inter

fun interface StrListener {
    fun result(msg: String?)
}
