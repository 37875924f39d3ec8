/*
 * Callback taking one untyped, nullable result, which a Kotlin lambda can implement.
 */
package com.evtevex.utils.inter

fun interface AnyListener {
    fun result( data:Any?)
}
