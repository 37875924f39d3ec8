/*
 * Marker MessageInfo subclass identifying parsed system messages for binding and previews.
 */
package com.tencent.qcloud.meet_tim.chat_custom_from_server;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

class ChatCustomSystemMessageInfo extends MessageInfo {
}
