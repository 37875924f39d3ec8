/*
 * MessageInfo subtype holding the two SystemMsgBean objects taken from a dynamic-notice payload.
 */
package com.tencent.qcloud.meet_tim.chat_dynamic;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.bean.SystemMsgBean;

class ChatCustomDynamicMessageInfo extends MessageInfo {
    /**
     * Its content, when present, becomes the conversation preview text.
     */
    public SystemMsgBean data;
    public SystemMsgBean dataSelf;
}
