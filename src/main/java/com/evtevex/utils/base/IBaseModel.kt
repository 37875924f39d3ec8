/*
 * Contract for a model holding a replaceable api of type T that can be cleared.
 */
package com.evtevex.utils.base

interface IBaseModel<T> {
    var api:T

    fun clear()
}
