/*
 * Submits an invitation code through one Rx request chain.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

class CommonModel : BaseModel() {
    fun commitInvitationCode2(
        invitationCode: String?,
        modelListener: ModelListener<String>
    ) {
        // invitationCode is forwarded as given, null included; no empty-string default is applied
        // here.
        request(
            api.commitInvitationCode(
                invitationCode
            ).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
        )
    }
}
