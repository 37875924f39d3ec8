/*
 * Recognises custom IM messages whose URL-decoded JSON carries messageType "4" and turns them into
 * system-message rows. createCommonInfoFromTimMessage returns a ChatCustomSystemMessageInfo
 * stamped with view type 100006. createCommonViewHolder builds a MessageCustomSystemHolder for
 * just that type. bindCommonViewHolder passes the info to the holder's layoutViews, which parses
 * the payload a second time. The nested HelloConversationController gives a fixed label for the
 * conversation list. No state is shared between the methods.
 */
package com.tencent.qcloud.meet_tim.chat_custom_from_server;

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
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomSystemMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatCustomSystemController implements TUIChatControllerListener {
    private static final String TAG = "ChatCustomSystemController";

    //处理Holder关联
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder viewHolder, IBaseInfo data, int position) {
        // Binding requires a MessageCustomSystemHolder, the same type createCommonViewHolder returns
        // for 100006.
        if (!(data instanceof ChatCustomSystemMessageInfo) || !(viewHolder instanceof MessageCustomSystemHolder)) {
            return false;
        }
        MessageCustomSystemHolder holder = (MessageCustomSystemHolder) viewHolder;
        holder.layoutViews((ChatCustomSystemMessageInfo) data, position);
        return true;
    }

    //自定义消息的解析
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Non-custom elements carry no JSON payload and return null at once.
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        // A custom element without data bytes yields null before any decoding is attempted.
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        ChatCustomSystemMessage chatCustomHelloMessage = null;
        try {
            // Default-charset String, then URL decode, then JSON; an exception is logged with the
            // raw text and leaves the result null.
            chatCustomHelloMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())),
                    ChatCustomSystemMessage.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
        if (chatCustomHelloMessage == null) {
            return null;
        }
        // Only "4" matches; any other or missing messageType returns null, e.g. a payload with "3"
        // gets no row from this controller.
        if ("4".equals(chatCustomHelloMessage.messageType)) {
            MessageInfo messageInfo = new ChatCustomSystemMessageInfo();
            // Must stay equal to the viewType checked in createCommonViewHolder, otherwise the
            // parsed row never gets a holder.
            messageInfo.setMsgType(100006);
            MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
            // The extra is set to an empty string only when the app context is available.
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
        if (viewType != 100006) {
            return null;
        }
        // A null parent returns null rather than inflating without a parent.
        if (parent == null) {
            return null;
        }
        // Inflates with the application context, and attachToRoot is false so the view is not
        // added to parent here.
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        return new MessageCustomSystemHolder(view);
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        // No more-actions are registered; the result is null rather than an empty list.
        return null;
    }

    public static class HelloConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo data) {
            if (data instanceof ChatCustomSystemMessageInfo) {
                // Fixed label for every system message; the payload's own fields are not
                // consulted.
                return "[系统消息]";
            }
            return null;
        }
    }
}
