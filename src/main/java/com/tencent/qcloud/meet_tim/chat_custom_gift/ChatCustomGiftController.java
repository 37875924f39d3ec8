/*
 * Recognises custom IM messages whose URL-decoded JSON has messageType "3" and turns them into
 * gift rows, and builds their conversation-list preview. createCommonInfoFromTimMessage returns a
 * ChatCustomGiftMessageInfo stamped with view type 100005. createCommonViewHolder makes a
 * MessageCustomGiftHolder for that same type, and bindCommonViewHolder passes the info to the
 * holder's layoutViews. The nested HelloConversationController parses the payload again. It
 * chooses a greeting label or a gift label and adds a prefix when someone other than the current
 * user sent the message.
 */
package com.tencent.qcloud.meet_tim.chat_custom_gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.R;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomGiftMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;
import com.evtevex.utils.manager.UserManager;

import java.util.List;

public class ChatCustomGiftController implements TUIChatControllerListener {
    private static final String TAG = "ChatCustomGiftController";

    //处理Holder关联
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder viewHolder, IBaseInfo data, int position) {
        // Both the data and the holder must be gift types; any other pairing returns false and the
        // holder is left alone.
        if (!(data instanceof ChatCustomGiftMessageInfo) || !(viewHolder instanceof MessageCustomGiftHolder)) {
            return false;
        }
        MessageCustomGiftHolder holder = (MessageCustomGiftHolder) viewHolder;
        holder.layoutViews((ChatCustomGiftMessageInfo) data, position);
        return true;
    }

    //自定义消息的解析
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        ChatCustomGiftMessage chatCustomHelloMessage = null;
        try {
            // Bytes are read as a default-charset String, URL-decoded and parsed; failures are
            // logged and leave the result null.
            chatCustomHelloMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())),
                    ChatCustomGiftMessage.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
        if (chatCustomHelloMessage == null) {
            return null;
        }
        // Only "3" matches; other or missing messageType values return null.
        if ("3".equals(chatCustomHelloMessage.messageType)) {
            MessageInfo messageInfo = new ChatCustomGiftMessageInfo();
            // Must stay equal to the viewType checked in createCommonViewHolder.
            messageInfo.setMsgType(100005);
            MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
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
        if (viewType != 100005) {
            return null;
        }
        if (parent == null) {
            return null;
        }
        // Inflates with the application context, attachToRoot false, so the parent is not modified
        // here.
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        return new MessageCustomGiftHolder(view);
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    public static class HelloConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo data) {
            // Any other data type returns null.
            if (data instanceof ChatCustomGiftMessageInfo) {
                // Starts empty so the current user's own messages get no prefix.
                String fromStr="";
                try {
                    ChatCustomGiftMessageInfo info = (ChatCustomGiftMessageInfo) data;
                    V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
                    ChatCustomGiftMessage customSystemMessage = null;
                    try {
                        customSystemMessage =
                                JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())),
                                        ChatCustomGiftMessage.class);
                    } catch (Exception e) {
                        LogUtils.wTag("MessageTopUserInfo", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                    }
                    // Compares against the message's sender, not the payload's fromId; any other
                    // sender adds the received prefix, e.g. a greeting from someone else gives
                    // "收到[搭讪]".
                    if(!UserManager.INSTANCE.getUserId().equals(info.getFromUser())){
                        fromStr="收到";
                    }
                    // If parsing failed, customSystemMessage is null and this access throws; the
                    // outer catch then falls through to the gift label, keeping any prefix already
                    // set. Type "2" is the only value that gives the greeting label.
                    if("2".equals(customSystemMessage.type)){
                        return fromStr+"[搭讪]";
                    }
                }catch (Exception e){}
                // Reached for every type other than "2", e.g. the user's own gift shows "[礼物]".
                return  fromStr+"[礼物]";
            }
            return null;
        }

    }

}
