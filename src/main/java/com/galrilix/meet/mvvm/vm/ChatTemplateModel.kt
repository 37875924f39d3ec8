/*
 * Sends one template entry through the api's msgSetConfigureGrade call and maps the reply with
 * RxRequestFunction. It composes Rx.io() and hands the subscribed listener to the base model's
 * request.
 */
package com.galrilix.meet.mvvm.vm

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class ChatTemplateModel : BaseModel() {
    fun addTemplate(str:String, voice:String, img:String, modelListener: ModelNetStateListener<TemplateBean>) {
        val observable =
            api.msgSetConfigureGrade( str, voice,img).map(RxRequestFunction())
                .compose(Rx.io())
        request(observable.subscribeWith(modelListener))
    }


}
