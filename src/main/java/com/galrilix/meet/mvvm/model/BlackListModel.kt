/*
 * Loads the blocked-user list and removes a user from it, each as one Rx request whose listener is
 * handed to request.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class BlackListModel : BaseModel() {
    /**
     * 黑名单列表
     */
    fun getBlackList(modelListener: ModelListener<List<HomeListBean.Data>>) {
        // Block bodies make both methods return Unit, so callers get nothing back from request.
        request(api.userBlackList().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener))
    }

    /*
* 解除拉黑
* */
    fun deleteBlack(uid: String, modelListener: ModelListener<String>) {
        request(api.delBlack(uid).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener))
    }
}
