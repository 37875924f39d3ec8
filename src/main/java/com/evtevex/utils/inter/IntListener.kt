/*
 * Callback that reports an integer state, which a Kotlin lambda can implement.
 */
package com.evtevex.utils.inter

fun interface IntListener {
    fun result(state: Int)
}
