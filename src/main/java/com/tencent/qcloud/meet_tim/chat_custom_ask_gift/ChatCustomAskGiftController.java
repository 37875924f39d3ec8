/*
 * Turns custom IM messages whose decoded JSON has messageType "13" into ask-for-gift chat rows.
 * createCommonInfoFromTimMessage URL-decodes and parses the custom element's bytes. On a match it
 * returns a ChatCustomAskGiftMessageInfo stamped with view type 100012. createCommonViewHolder
 * builds a MessageCustomAskGiftHolder only for that same number, and bindCommonViewHolder hands
 * the info to that holder's layoutViews. The nested controller supplies a fixed preview label for
 * the conversation list. No fields are kept between calls, so the methods depend on no call order.
 */
package com.tencent.qcloud.meet_tim.chat_custom_ask_gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.R;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomAskGiftMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatCustomAskGiftController implements TUIChatControllerListener {
    private static final String TAG = "ChatCustomAskGiftController";

    //处理Holder关联
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder viewHolder, IBaseInfo data, int position) {
        // Both the data and the holder must be this module's types; any other pairing returns
        // false without touching the holder.
        if (!(data instanceof ChatCustomAskGiftMessageInfo) || !(viewHolder instanceof MessageCustomAskGiftHolder)) {
            return false;
        }
        MessageCustomAskGiftHolder holder = (MessageCustomAskGiftHolder) viewHolder;
        holder.layoutViews((ChatCustomAskGiftMessageInfo) data, position);
        return true;
    }

    //自定义消息的解析
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Only custom elements carry the JSON payload; text, image and other element types yield
        // null.
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        ChatCustomAskGiftMessage chatCustomHelloMessage = null;
        try {
            // The bytes become a String in the platform default charset, are URL-decoded, then
            // parsed; a failure is only logged and leaves the result null for the check below.
            chatCustomHelloMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())),
                    ChatCustomAskGiftMessage.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
        if (chatCustomHelloMessage == null) {
            return null;
        }
        // Calling equals on the literal means a missing messageType is simply no match; a payload
        // with "3" or "4" also returns null here.
        if("13".equals(chatCustomHelloMessage.messageType)) {
            MessageInfo messageInfo = new ChatCustomAskGiftMessageInfo();
            // This value has to equal the viewType accepted in createCommonViewHolder, or no
            // holder is made for the row.
            messageInfo.setMsgType(100012);
            MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
            // The extra is set to an empty string only when the app context exists.
            if (TUIKit.getAppContext() != null) {
                messageInfo.setExtra("");
            }
            return messageInfo;
        }
        return null;
    }

    //创建holder
    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 100012) {
            return null;
        }
        if (parent == null) {
            return null;
        }
        // Inflates with the application context rather than the parent's, and attachToRoot is
        // false, so the row is not added to parent here.
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        return new MessageCustomAskGiftHolder(view);
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    public static class ChatCustomAskGiftConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo data) {
            if (data instanceof ChatCustomAskGiftMessageInfo) {
                // Same label for every ask-for-gift message; the payload is not read.
                return "[求礼物]";
            }
            return null;
        }

    }

}
