/*
 * Typed variant: success receives a T, and failure receives two non-null strings.
 */
package com.evtevex.utils.inter

interface SuccessInter2<T> {
    fun success(obj: T)
    fun failed(msg: String, msgStr: String)
}
