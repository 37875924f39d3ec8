/*
 * Turns custom IM messages whose decoded JSON has messageType "14" into
 * ChatCustomTipSystemMessageInfo items and renders them. createCommonInfoFromTimMessage
 * URL-decodes and parses the custom element bytes, stamps the result with msgType 100011 and fills
 * its common attributes. createCommonViewHolder inflates a MessageCustomTipSystemHolder only for
 * viewType 100011, and bindCommonViewHolder hands an info to that holder. Every method returns
 * null or false for input it does not recognise. The nested conversation controller supplies a
 * fixed list-preview label for these items.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips_system;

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
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomMessageBase;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomTipSystemMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatCustomTipSystemController implements TUIChatControllerListener {

    /**
     * Log tag, used only when the payload cannot be parsed.
     */
    private static final String TAG = ChatCustomTipSystemController.class.getSimpleName();

    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo baseInfo, int position) {
        // Both checks must pass; a matching info with a foreign holder, or the reverse, is not
        // bound and false is returned.
        if (baseInfo instanceof ChatCustomTipSystemMessageInfo && holder instanceof MessageCustomTipSystemHolder) {
            ChatCustomTipSystemMessageInfo contentMessageInfo = (ChatCustomTipSystemMessageInfo) baseInfo;
            MessageCustomTipSystemHolder contentCustomHolder = (MessageCustomTipSystemHolder) holder;
            contentCustomHolder.layoutViews(contentMessageInfo, position);
            return true;
        }
        return false;
    }

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Only custom elements are considered; text, image and other element types fall through to
        // the final null.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            // A missing element or payload yields null before any decoding is attempted.
            if (customElem == null || customElem.getData() == null) {
                return null;
            }
            ChatCustomMessageBase customMessage = null;
            try {
                // The bytes become a String in the platform default charset, are URL-decoded, then
                // mapped by fastjson onto ChatCustomTipSystemMessage; the base-class variable
                // suffices because only messageType is read afterwards.
                customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomTipSystemMessage.class);
            } catch (Exception e) {
                // A parse failure is only logged; customMessage stays null, so the check below
                // returns null.
                DemoLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            // "14" is the custom message type of system tips
            if (customMessage == null || !"14".equals(customMessage.messageType)) {
                return null;
            }
            ChatCustomTipSystemMessageInfo contentMessageInfo = new ChatCustomTipSystemMessageInfo();
            // Must equal the case in createCommonViewHolder: a payload with messageType "14"
            // becomes an info of type 100011, the only viewType that yields a
            // MessageCustomTipSystemHolder.
            contentMessageInfo.setMsgType(100011);
            MessageInfoUtil.setMessageInfoCommonAttributes(contentMessageInfo, timMessage);
            // Without an application context the extra field is left as it was.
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
            case 100011: {
                // A null parent yields no holder instead of inflating a view without layout
                // parameters.
                if (parent == null) {
                    return null;
                }
                // Inflates from the application context and, with attachToRoot false, leaves
                // attaching the view to the caller.
                View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.layout_im_1v1_custom_tip_system, parent, false);
                MessageCustomTipSystemHolder holder = new MessageCustomTipSystemHolder(view);
                return holder;
            }
            default:
                return null;
        }
    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        // No extra actions are contributed; callers get null, not an empty list.
        return null;
    }

    /**
     * Gives tip-system infos a fixed bracketed preview label and returns null for any other info.
     */
    public static class ChatCustomTipsSystemConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof ChatCustomTipSystemMessageInfo) {
                return "[通知]";
            }
            return null;
        }
    }
}
