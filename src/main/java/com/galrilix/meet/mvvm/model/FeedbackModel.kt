/*
 * Maps a screen-level feedback type to the server's code and sends it through one of two api
 * calls, clearing the ids that the chosen code does not send.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class FeedbackModel : BaseModel() {
    /**
     * <p> @fun: 提交反馈信息 </p>
     */
    fun submitFeedback(
        modelType: Int,
        type: String,
        content: String,
        phone: String?,
        url: String,
        did: String,
        toUid: String,
        listener: ModelNetStateListener<String>
    ) {
        var feedbackDid = did
        var feedbackToUid = toUid
        // "0" maps to "1", clearing did and toUid; "1" maps to "2", keeping both; "2" maps to "3"
        // and "4" to "4", clearing did only; "5" maps to "5"; any other value, "3" included, maps
        // to "". Example: type "2", did "d7", toUid "u9" sends "3", "", "u9".
        val feedbackType = when (type) {
            "0" -> {
                feedbackDid = ""
                feedbackToUid = ""
                "1"
            }
            "1" -> {
                "2"
            }
            "2" -> {
                feedbackDid = ""
                "3"
            }
            "4" -> {
                feedbackDid = ""
                "4"
            }
            "5" -> {//未登陆
                feedbackDid = ""
                "5"
            }
            else -> {
                ""
            }
        }
        // Code "5" goes to feedbackLogin, which takes only content, url and phone; a null phone
        // becomes "" in both branches.
        if (feedbackType == "5") {
            request(
                api.feedbackLogin(content, url, phone ?: "").map(RxRequestFunction())
                    .compose(Rx.io()).subscribeWith(listener))
        } else {
            request(
                api.feedback(
                    modelType,
                    feedbackType,
                    content,
                    url,
                    phone ?: "",
                    feedbackDid,
                    feedbackToUid
                ).map(
                    RxRequestFunction()
                ).compose(Rx.io()).subscribeWith(listener)
            )
        }
    }
}
