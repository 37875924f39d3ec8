/*
 * Serializable voice-call message data; callRoomId and receiverUserId default to 0, and only
 * channeId may be null.
 */
package com.evtevex.utils.bean

import java.io.Serializable

data class RAVoiceChatMessageModel(
    var callRoomId: Int = 0,
    var channeId:String?,
    var userAvatar:String,
    var nickname:String,
    var receiverUserId: Int = 0,
    var rejectDescribe:String
): Serializable
