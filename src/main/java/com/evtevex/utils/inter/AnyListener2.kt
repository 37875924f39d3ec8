/*
 * Generic callback taking one nullable result of type T, which a lambda can implement.
 */
package com.evtevex.utils.inter

fun interface AnyListener2<T> {
    fun result( data:T?)
}
