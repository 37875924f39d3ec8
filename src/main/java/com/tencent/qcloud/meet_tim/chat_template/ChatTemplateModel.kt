/*
 * Issues the network calls behind the template screen: fetching, adding and deleting entries. Each
 * call takes an api observable, maps it through RxRequestFunction, applies Rx.io() and subscribes
 * the caller's ModelNetStateListener, then hands the result to request.
 */
package com.tencent.qcloud.meet_tim.chat_template

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

public class ChatTemplateModel : BaseModel() {

    /**
     * 获取常用语
     */
    fun requestTemplateList( modelListener: ModelNetStateListener<MutableList<TemplateBean>>) {

        request(api.msgGetConfigureGrade()
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(modelListener))
    }


    /**
     * 添加常用语
     */
    fun addTemplate(str: String, voice:String, img:String, modelListener: ModelNetStateListener<TemplateBean>) {

        // voice and img are sent along with the text, so the same call carries text, voice and
        // image entries.
        request(api.msgSetConfigureGrade(str,voice,img)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(modelListener))
    }

    /**
     * 删除常用语
     */
    fun delTemplate(str:String, modelListener: ModelNetStateListener<TemplateBean>) {

        request(api.msgDelTemplateConfigureGrade(str)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(modelListener))
    }

}
