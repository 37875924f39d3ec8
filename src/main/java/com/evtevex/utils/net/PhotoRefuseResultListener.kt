/*
 * Receives the hike dialog result from PhotoRefuseIntListener and ignores it.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener

class PhotoRefuseResultListener : AnyListener {
    override fun result(o: Any?) {
    }
}
