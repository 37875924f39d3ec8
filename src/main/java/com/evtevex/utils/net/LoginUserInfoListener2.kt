/*
 * Wraps one AnyListener for a user-info request.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.User
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl2

//获取用户信息
class LoginUserInfoListener2 : ModelListenerImpl2<User?> {
    private val listener: AnyListener

    constructor(listener: AnyListener) : super() {
        this.listener = listener
    }

    public override fun onSuccess(user: User?) {
        listener.result(user)
    }

    /**
     * A failure is signalled by the Int 0 rather than null, so a null user still means the request
     * succeeded.
     */
    override fun onFailed() {
        listener.result(0)
    }
}
