/*
 * Sends profile edits as a string map and fetches one user's received gifts page by page. Both go
 * through RxRequestFunction and Rx.io(), and BaseModel.request receives the subscription.
 */
package com.evtevex.utils.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class PersonInfoModel : BaseModel(){

    fun infoEdit(map: Map<String, String>, listener: ModelListener<UserInfoBean>) {
        // Keys and values of the map go unchanged to meDetailEdit. The listener receives the
        // resulting UserInfoBean.
        val subscribe = api.meDetailEdit(
            map
        ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        request(subscribe)
    }

    fun giftReceivedList(
        page: String,
        touid: String,
        listener: ModelListener<List<GiftCategoryEntity.GiftEntity>>
    ) {
        // page and touid are passed as strings unchanged.
        request(api.getReceivedGiftList(page,touid).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    }

}
