/*
 * Loads the system message list through the RxRequestFunction, Rx.io(), request() chain.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.SystemDataBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class SystemMsgModel : BaseModel() {


    /**
     * 获取系统消息列表
     */
    fun loadSystemMessages(type: String, id: String, listener: ModelListener<SystemDataBean>) {
        // The arguments are swapped on the way: the method takes (type, id) but calls
        // systemMSgList(id, type).
        request(api.systemMSgList(id, type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

}
