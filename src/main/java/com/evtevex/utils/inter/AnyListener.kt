package com.evtevex.utils.inter

/**
 * This is a general callback that receives one untyped result value.
 */
interface AnyListener {
    fun result( data:Any)
}
