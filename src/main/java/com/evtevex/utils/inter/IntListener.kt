package com.evtevex.utils.inter

/**
 * This callback reports a single integer state value.
 */
interface IntListener {
    fun result(state: Int)
}
