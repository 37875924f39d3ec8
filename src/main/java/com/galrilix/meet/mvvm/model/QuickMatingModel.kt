/*
 * Enters and exits quick mating and loads speed info. Each method passes type through unchanged to
 * the api and subscribes the given listener via the RxRequestFunction, Rx.io(), request() chain.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.SpeedBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class QuickMatingModel : BaseModel() {

    /**
     * 加入快速连麦
     */
    fun enterQuickMating(type: Int, listener: ModelNetStateListener<String>) {
        request(api.qucikMatingEnter(type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 退出快速连麦
     */
    fun exitQuickMating(type: Int, listener: ModelListenerImpl<String>) {
        // Exit and speed info take a ModelListenerImpl, while enterQuickMating takes a
        // ModelNetStateListener.
        request(api.qucikMatingExit(type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }
    /**
     *获取加速信息
     */
    fun loadSpeedInfo(type: Int,
                      listener: ModelListenerImpl<SpeedBean>) {
        request(api.speed10Info(type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


}
