/*
 * Plugs a custom tip message into the chat UI. createCommonInfoFromTimMessage turns a custom IM
 * message into a ChatCustomTipMessageInfo tagged with view type 100004, but only when the
 * message's URL-decoded JSON payload has messageType "2". createCommonViewHolder inflates a
 * MessageCustomTipHolder for that same view type, and bindCommonViewHolder passes the info to the
 * holder's layoutViews. The nested conversation controller supplies fixed preview text for these
 * messages.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips;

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
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomTipMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatCustomTipController implements TUIChatControllerListener {
    private static final String TAG = ChatCustomTipController.class.getSimpleName();

    /**
     * Gives tip messages a fixed bracketed preview string in the conversation list and returns
     * null for any other info.
     */
    public static class HelloConversationController implements TUIConversationControllerListener {
        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof ChatCustomTipMessageInfo) {
                return "[通知]";
            }
            return null;
        }
    }

    /**
     * Binds only when both the info and the holder are tip types; false means this controller did
     * not bind the item.
     */
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder baseViewHolder, IBaseInfo baseInfo, int position) {
        if (baseInfo instanceof ChatCustomTipMessageInfo && baseViewHolder instanceof MessageCustomTipHolder) {
            ChatCustomTipMessageInfo message = (ChatCustomTipMessageInfo) baseInfo;
            MessageCustomTipHolder textHolder = (MessageCustomTipHolder) baseViewHolder;
            textHolder.layoutViews(message, position);
            return true;
        }
        return false;
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    /**
     * The payload is the custom element's bytes, read as a string with the platform default
     * charset and URL-decoded before fastjson parses it. A parse failure is logged and handled
     * like a non-tip message, so non-custom messages, empty elements and any messageType other
     * than "2" all yield null.
     */
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            if (customElem == null || customElem.getData() == null) {
                return null;
            }
            ChatCustomTipMessage chatCustomMessage;
            try {
                String custom = new String(customElem.getData());
                chatCustomMessage = JSON.parseObject(EncodeUtils.urlDecode(custom), ChatCustomTipMessage.class);
            } catch (Exception e) {
                DemoLog.w(TAG, "invalid json: " + (new String(customElem.getData())) + " " + e.getMessage());
                chatCustomMessage = null;
            }

            if (chatCustomMessage != null && "2".equals(chatCustomMessage.messageType)) {
                ChatCustomTipMessageInfo msg = new ChatCustomTipMessageInfo();
                // 100 * 1000 + 4 = 100004, which is the number createCommonViewHolder checks, so
                // the two must change together.
                msg.setMsgType(100 * 1000 + 4);
                MessageInfoUtil.setMessageInfoCommonAttributes(msg, timMessage);
                // Extra is set to an empty string only when the app context is available;
                // otherwise it is left unset.
                if (TUIKit.getAppContext() != null) {
                    msg.setExtra("");
                }
                return msg;
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        // Only view type 100004, the value createCommonInfoFromTimMessage assigns, gets a holder;
        // any other type, or a null parent, returns null.
        if (viewType != 100 * 1000 + 4) {
            return null;
        }
        if (parent == null) {
            return null;
        }
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.layout_im_1v1_custom_tip, parent, false);
        return new MessageCustomTipHolder(view);
    }
}
