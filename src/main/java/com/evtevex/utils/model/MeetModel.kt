/*
 * Singleton model that fetches paged call records and recommended users. Each call maps the
 * response through RxRequestFunction, applies Rx.io(), subscribes the caller's listener and passes
 * the subscription to BaseModel.request.
 */
package com.evtevex.utils.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.bean.SweetheartBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

object MeetModel : BaseModel() {


    fun getCallList(page: String, listener: ModelListener<ArrayList<CallRecordBean>>) {
        val subscribe = api.getCallList(
            page
        ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        request(subscribe)
    }

    /**
     * 甜心推荐用户
     */
    fun sweetheartList(page: Int = 1, modelListener: ModelListenerImpl<List<SweetheartBean>>) {
        // page defaults to 1 when omitted and is sent unchanged.
        val subscribe =
            api.sweetheartList(page).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        request(subscribe)
    }


}
