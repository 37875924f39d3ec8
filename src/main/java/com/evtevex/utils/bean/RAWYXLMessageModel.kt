/*
 * Wraps one voice-call payload, tagging it with msgType "voicechat" unless another value is given.
 */
package com.evtevex.utils.bean

import java.io.Serializable

data class RAWYXLMessageModel(
    var msgType:String="voicechat",
    var voicechat: RAVoiceChatMessageModel
):Serializable
