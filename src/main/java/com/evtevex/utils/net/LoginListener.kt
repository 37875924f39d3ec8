/*
 * On success the listener gets the UserLogin object. On an API error the message is toasted and
 * the listener gets the string "1".
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListener

/**
 * 登录接口
 *
 */
class LoginListener(private val listener: AnyListener) : ModelListener<UserLogin>() {

    public override fun onSuccess(login: UserLogin) {
        listener.result(login)
    }

    override fun onApiError(e: ApiException) {
        super.onApiError(e)
        ToastUtils.showShort(e.msg)
        // Success and failure share one callback, so callers must tell them apart by the result's
        // type.
        listener.result("1")
    }
}
