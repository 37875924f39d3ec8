/*
 * Turns incoming custom IM messages into MessageInfo entries tagged with the WeChat chat type, and
 * supplies the conversation preview text for them. It accepts a message only when its payload is
 * URL-encoded JSON with messageType "10". createCommonInfoFromTimMessage stores the message
 * content as the entry's extra, and the nested WechatConversationController reads that extra back
 * as the display string. The remaining hooks add no actions or view holders and bind nothing.
 */
package com.tencent.qcloud.meet_tim.chat_wechat;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.TIMHelper;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomWechatMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatWechatController implements TUIChatControllerListener {

    private static final String TAG = ChatWechatController.class.getSimpleName();

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Only custom elements carry this payload; any other element type yields null.
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        ChatCustomWechatMessage customMessage = null;
        try {
            // The payload bytes are turned into text with the platform default charset, then
            // URL-decoded, then parsed. Malformed JSON is logged and leaves customMessage null.
            customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomWechatMessage.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
        // A failed parse or any messageType other than "10" means the message is not this kind.
        if (customMessage == null || !"10".equals(customMessage.messageType)) {
            return null;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(TIMHelper.MSG_TYPE_CHAT_WECHAT);
        MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
        // A null content is stored as an empty extra, because String.valueOf in the preview would
        // otherwise show the text "null".
        messageInfo.setExtra(customMessage.content == null ? "" : customMessage.content);
        return messageInfo;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder commonViewHolder, IBaseInfo baseInfo, int viewType) {
        return false;
    }

    public static class WechatConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            // Matching on the msg type keeps other MessageInfo kinds out, and they get a null
            // preview from this controller.
            if (baseInfo instanceof MessageInfo && ((MessageInfo) baseInfo).getMsgType() == TIMHelper.MSG_TYPE_CHAT_WECHAT) {
                return String.valueOf(((MessageInfo) baseInfo).getExtra());
            }
            return null;
        }
    }
}
