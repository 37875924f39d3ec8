package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.VoiceSignCommitResultEntitys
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
        // Builds the request for the voice-signature submission from the given map and hands it to
        // request, with the Rx.io() step keeping the call off the main thread.
        request(
            getApi().setVoice(map)
                .p(RxRequestFunction())
                .c(Rx.io())
                .D(listener)
        )
    }

}
