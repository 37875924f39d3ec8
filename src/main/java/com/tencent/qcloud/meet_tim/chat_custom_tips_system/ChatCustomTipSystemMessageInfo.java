/*
 * Marker MessageInfo subtype by which the tip-system controllers recognise their items.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips_system;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatCustomTipSystemMessageInfo extends MessageInfo {
}
