/*
 * Turns a follow request's outcome into a string code. Success gives "1" and failure gives "-1".
 * The returned LJ_FollowBean is never passed on.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.LJ_FollowBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

class FollowListener(private val anyListener: AnyListener?) :
    ModelListenerImpl<LJ_FollowBean?>() {
    public override fun onSuccess(bean: LJ_FollowBean?) {
        anyListener?.result("1")
    }

    override fun onFailed() {
        anyListener?.result("-1")
    }
}
