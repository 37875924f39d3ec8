/*
 * Forwards the outcome of a detail request to an optional AnyListener: the UserInfoBean on
 * success, or the integer -1 on failure.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl

/**
 * description ： 获取详情数据回调
 */
internal class DetailListener(private val listener: AnyListener?) : ModelListenerImpl<UserInfoBean>() {
    override fun onFailed() {
        listener?.result(-1)
    }

    override fun onSuccess(t: UserInfoBean?) {
        listener?.result(t)
    }


}
