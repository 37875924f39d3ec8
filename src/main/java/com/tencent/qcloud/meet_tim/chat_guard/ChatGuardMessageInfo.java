/*
 * Marker MessageInfo subtype by which the guard controllers recognise their items.
 */
package com.tencent.qcloud.meet_tim.chat_guard;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatGuardMessageInfo extends MessageInfo {
}
