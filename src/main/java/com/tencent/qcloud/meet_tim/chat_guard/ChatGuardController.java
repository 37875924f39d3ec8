/*
 * Recognises custom IM messages whose decoded JSON has messageType "11", wraps them as
 * ChatGuardMessageInfo with msgType 100009, and renders them through a MessageGuardHolder inflated
 * from message_adapter_item_content. createCommonInfoFromTimMessage parses and filters the
 * payload, createCommonViewHolder creates a holder only for viewType 100009, and
 * bindCommonViewHolder binds an info to a holder only when both types match. No payload field
 * besides messageType reaches the info. The nested conversation controller gives these items a
 * fixed bracketed preview label.
 */
package com.tencent.qcloud.meet_tim.chat_guard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomGuardMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomMessageBase;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageGuardHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatGuardController implements TUIChatControllerListener {

    private static final String TAG = ChatGuardController.class.getSimpleName();

    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo baseInfo, int position) {
        // Binds only a guard info to a MessageGuardHolder; every other combination returns false.
        if (baseInfo instanceof ChatGuardMessageInfo && holder instanceof MessageGuardHolder) {
            ChatGuardMessageInfo contentMessageInfo = (ChatGuardMessageInfo) baseInfo;
            MessageGuardHolder contentCustomHolder = (MessageGuardHolder) holder;
            contentCustomHolder.layoutViews(contentMessageInfo, position);
            return true;
        }
        return false;
    }

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Anything other than a custom element falls through to null.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            // A missing element or payload returns null before decoding.
            if (customElem == null || customElem.getData() == null) {
                return null;
            }
            ChatCustomMessageBase customMessage = null;
            try {
                // Bytes are decoded in the platform default charset, URL-decoded and mapped onto
                // ChatCustomGuardMessage; only messageType from the result is used afterwards.
                customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomGuardMessage.class);
            } catch (Exception e) {
                // A parse failure is logged and leaves customMessage null, so the check below
                // returns null.
                DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            // "11" is the custom message type of guard messages
            if (customMessage == null || !"11".equals(customMessage.messageType)) {
                return null;
            }
            ChatGuardMessageInfo contentMessageInfo = new ChatGuardMessageInfo();
            // Must equal the case in createCommonViewHolder: messageType "11" yields type 100009,
            // the only viewType that builds a MessageGuardHolder.
            contentMessageInfo.setMsgType(100009);
            MessageInfoUtil.setMessageInfoCommonAttributes(contentMessageInfo, timMessage);
            // The extra field is set here whether or not an application context exists.
            contentMessageInfo.setExtra("");
            return contentMessageInfo;
        }
        return null;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100009: {
                // A null parent yields no holder.
                if (parent == null) {
                    return null;
                }
                // Inflated from the application context with attachToRoot false, so the caller
                // attaches the view.
                View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_item_content, parent, false);
                MessageGuardHolder holder = new MessageGuardHolder(view);
                return holder;
            }
            default:
                return null;
        }
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        // No extra actions are registered; callers receive null, not an empty list.
        return null;
    }

    /**
     * Returns a fixed bracketed label for guard infos and null for any other info.
     */
    public static class GuardConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof ChatGuardMessageInfo) {
                return "[守护]";
            }
            return null;
        }
    }
}
