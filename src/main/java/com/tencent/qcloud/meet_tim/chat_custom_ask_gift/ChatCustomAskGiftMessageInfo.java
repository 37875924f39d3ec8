/*
 * Marker subclass of MessageInfo that tags parsed ask-for-gift messages for binding.
 */
package com.tencent.qcloud.meet_tim.chat_custom_ask_gift;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatCustomAskGiftMessageInfo extends MessageInfo {
}
