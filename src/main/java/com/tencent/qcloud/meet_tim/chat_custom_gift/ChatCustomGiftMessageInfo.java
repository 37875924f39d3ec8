/*
 * Marker MessageInfo subclass identifying parsed gift messages for holder and preview.
 */
package com.tencent.qcloud.meet_tim.chat_custom_gift;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatCustomGiftMessageInfo extends MessageInfo {
}
