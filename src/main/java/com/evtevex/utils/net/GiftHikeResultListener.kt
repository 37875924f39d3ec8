/*
 * Receives the hike dialog result from GiftHikeIntListener and discards it.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener

class GiftHikeResultListener : AnyListener {
    override fun result(o: Any?) {
    }
}
