/*
 * Creates an IM group with one Rx request whose listener is handed to request.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * createImGroup passes notice before name to imGroupCreate, so keep that order when editing either
 * signature.
 */
class ImGroupModel : BaseModel() {
    /**
     * 添加群组
     */
    fun createImGroup(
        image: String,
        name: String,
        notice: String,
        listener: ModelNetStateListener<ImGroupBean>
    ) =
        request(
            api.imGroupCreate(
                image,
                notice,
                name
            ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
}
