/*
 * Passes the fetched User, which may be null, straight to the listener. Error callbacks are left
 * to ModelListener2.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.User
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListener2

class LoginUserInfoListener(private val listener: AnyListener) : ModelListener2<User?>() {
    public override fun onSuccess(user: User?) {
        listener.result(user)
    }
}
