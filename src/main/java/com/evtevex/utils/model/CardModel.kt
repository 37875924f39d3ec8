/*
 * Network calls for liking or skipping a swiped card and for the paged list of users who liked the
 * current user. Each call maps the API observable through RxRequestFunction, applies the Rx.io()
 * transformer, subscribes the caller's listener, and passes the resulting subscription to
 * BaseModel.request.
 */
package com.evtevex.utils.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.LikeMeBean
import com.evtevex.utils.bean.LikeResultBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * 滑卡喜欢/跳过、喜欢我的列表
 */
object CardModel : BaseModel() {

    fun likeOrNo(to_uid: String, type: Int, modelListener: ModelListenerImpl<LikeResultBean>) {
        request(api.likeOrNo(to_uid, type).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(modelListener))
    }

    fun likeMeList(page: Int, modelListener: ModelListenerImpl<List<LikeMeBean>>) {
        request(api.likeMeList(page).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(modelListener))
    }
}
