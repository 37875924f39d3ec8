/*
 * Fetches visitor records for a given lastId through an Rx chain and hands the result to the
 * caller's ModelListener.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.VisitorBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class VisitorModel : BaseModel() {

    /**
     * 获取访问记录
     */
    fun loadVisitors(lastId: String, modelListener: ModelListener<VisitorBean>) {
        // The subscription returned by subscribeWith is handed to BaseModel's request.
        request(
            api
                .memberFindLook(lastId)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(modelListener)
        )
    }

}
