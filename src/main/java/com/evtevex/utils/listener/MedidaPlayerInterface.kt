/*
 * Single-method callback; implementers get playComplete when a caller signals completion.
 */
package com.evtevex.utils.listener

interface MedidaPlayerInterface {

    fun playComplete()
}
