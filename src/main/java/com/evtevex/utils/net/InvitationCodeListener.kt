/*
 * Reports the user's invite code to an optional AnyListener, sending an empty string when the user
 * or the code is null, and -1 on failure.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.User
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl2

/**
 * description ： 获取邀请码
 */
internal class InvitationCodeListener(private val listener: AnyListener?) : ModelListenerImpl2<User>() {
    override fun onFailed() {
        listener?.result(-1)
    }

    override fun onSuccess(t: User?) {
        listener?.result(if (t?.my_invite_code == null) "" else t.my_invite_code)
    }


}
