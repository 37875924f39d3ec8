/*
 * Marker MessageInfo subtype that tip checks recognise through instanceof.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatCustomTipMessageInfo extends MessageInfo {
}
