/*
 * Maps custom IM messages whose decoded JSON has messageType "16" to ChatCustomDynamicMessageInfo
 * items carrying the payload's data and dataSelf beans, and renders them with
 * MessageCustomDynamicHolder. createCommonInfoFromTimMessage decodes and filters the payload and
 * stamps msgType 100013; createCommonViewHolder builds a holder only for that viewType;
 * bindCommonViewHolder pairs an info with a holder only when both types match. The nested
 * conversation controller previews these items with the notice's content text, falling back to a
 * fixed label. Unrecognised input yields null or false from every method.
 */
package com.tencent.qcloud.meet_tim.chat_dynamic;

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
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomDynamicMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatDynamicController implements TUIChatControllerListener {

    private static final String TAG = ChatDynamicController.class.getSimpleName();

    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo baseInfo, int position) {
        // Both type checks are required; any other pairing returns false without touching the
        // holder.
        if (baseInfo instanceof ChatCustomDynamicMessageInfo && holder instanceof MessageCustomDynamicHolder) {
            ChatCustomDynamicMessageInfo contentMessageInfo = (ChatCustomDynamicMessageInfo) baseInfo;
            MessageCustomDynamicHolder contentCustomHolder = (MessageCustomDynamicHolder) holder;
            contentCustomHolder.layoutViews(contentMessageInfo, position);
            return true;
        }
        return false;
    }

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Non-custom elements skip parsing and reach the final null.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            // A missing custom element or payload returns null before decoding.
            if (customElem == null || customElem.getData() == null) {
                return null;
            }
            ChatCustomDynamicMessage customMessage = null;
            try {
                // Bytes are read in the platform default charset, URL-decoded and mapped by
                // fastjson onto ChatCustomDynamicMessage, whose data and dataSelf are copied
                // below.
                customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomDynamicMessage.class);
            } catch (Exception e) {
                // A malformed payload is logged and leaves customMessage null, so the next check
                // returns null.
                DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            // "16" is the custom message type of dynamic notices
            if (customMessage == null || !"16".equals(customMessage.messageType)) {
                return null;
            }
            ChatCustomDynamicMessageInfo contentMessageInfo = new ChatCustomDynamicMessageInfo();
            // Both beans are assigned by reference from the parsed payload and stay null when the
            // JSON omits them.
            contentMessageInfo.data=customMessage.data;
            contentMessageInfo.dataSelf=customMessage.dataSelf;
            // Must match the case in createCommonViewHolder: messageType "16" gives type 100013,
            // the only viewType that builds a MessageCustomDynamicHolder.
            contentMessageInfo.setMsgType(100013);
            MessageInfoUtil.setMessageInfoCommonAttributes(contentMessageInfo, timMessage);
            // The extra field is set only when an application context exists.
            if (TUIKit.getAppContext() != null) {
                contentMessageInfo.setExtra("");
            }
            return contentMessageInfo;
        }
        return null;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100013: {
                // No holder is built for a null parent.
                if (parent == null) {
                    return null;
                }
                // Inflated from the application context without attaching to the parent; the
                // caller attaches the view.
                View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_item_dynamic, parent, false);
                MessageCustomDynamicHolder holder = new MessageCustomDynamicHolder(view);
                return holder;
            }
            default:
                return null;
        }
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        // Contributes no extra actions; callers receive null rather than an empty list.
        return null;
    }

    /**
     * Produces the conversation preview for dynamic-notice infos and null for any other info.
     */
    public static class ChatDynamicMessageController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof ChatCustomDynamicMessageInfo) {
                ChatCustomDynamicMessageInfo dynamicInfo = (ChatCustomDynamicMessageInfo) baseInfo;
                // Null-safe read: a null data bean and a bean with null content both fall back to
                // the label, while content "x" is shown as "x".
                String content=dynamicInfo.data == null ? null : dynamicInfo.data.content;
                if(content==null){
                    return "[通知]";
                }else {
                    return content;
                }
            }
            return null;
        }
    }
}
