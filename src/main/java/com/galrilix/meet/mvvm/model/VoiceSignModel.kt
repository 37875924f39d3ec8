/*
 * Runs three voice signature requests: submitting a recording, listing background music and
 * listing scripts. Each builds an Rx chain that ends in a ModelNetStateListener.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.VoiceSignBgEntitys
import com.evtevex.utils.bean.VoiceSignCommitResultEntitys
import com.evtevex.utils.bean.VoiceSignSciptEntitys
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import java.util.HashMap

/**
 * 语音签名的model层
 */
class VoiceSignModel : BaseModel() {
    /**
     * 提交语音签名
     */
    fun commitVoiceSign(map: HashMap<String, Any>, listener: ModelNetStateListener<VoiceSignCommitResultEntitys>) {
        // The map goes to setVoice unchanged, so the caller must supply every field the request
        // needs.
        request(
            api.setVoice(map)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(listener)
        )
    }


    /**
     * 获取背景音乐列表
     */
    fun loadBgmList(type: Int, page: Int, listener: ModelNetStateListener<List<VoiceSignBgEntitys>>) {
        // type and page are passed unchanged to getBgmList, and this method does no range
        // checking.
        request(
            api.getBgmList(type, page)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(listener)
        )
    }

    /**
     * 获取台词列表
     */
    fun loadTextList(map: HashMap<String, Any>, listener: ModelNetStateListener<List<VoiceSignSciptEntitys>>) {
        // Uses the same order as the other two methods: map with RxRequestFunction, compose Rx.io,
        // subscribe the listener, then pass the result to request.
        request(
            api.getTextList(map)
                .map(RxRequestFunction())
                .compose(Rx.io())
                .subscribeWith(listener)
        )
    }
}
