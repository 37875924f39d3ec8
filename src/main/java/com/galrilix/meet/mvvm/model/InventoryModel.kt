/*
 * Loads an inventory list for a type number and an id through one Rx request, handing the listener
 * to request.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.InventoryBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class InventoryModel : BaseModel() {
    /**
     * type and id pass through unchanged.
     */
    fun loadInventoryList(type: Int,id: String,listener:ModelListener<InventoryBean.D>) = request(
        api.getInventoryList(type,id).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
    )
}
