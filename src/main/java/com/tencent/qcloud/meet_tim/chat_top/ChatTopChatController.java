/*
 * Plugs the one-to-one top user card into the chat UIKit. A custom-element message whose
 * URL-decoded JSON parses as uikit.common.ChatTopInfoMessage with messageType "1" becomes a
 * ChatTopMessageInfo of view type 100003. The factory inflates layout_im_1v1_top into a
 * MessageTopUserInfoHolder for that type, and the bind method gives the info to that holder. The
 * nested conversation controller returns an empty string for these infos and null for all others.
 */
package com.tencent.qcloud.meet_tim.chat_top;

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
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatTopChatController implements TUIChatControllerListener {

    private static final String TAG = ChatTopChatController.class.getSimpleName();

    /**
     * 判断 viewHolder 是否支持这个消息，如果支持，就把 viewHolder 强制转换为 自定义的 viewHolder
     */
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder iBaseViewHolder, IBaseInfo baseInfo, int position) {
        // True only for a ChatTopMessageInfo paired with a MessageTopUserInfoHolder; the holder
        // does its own payload parsing in layoutViews.
        if (baseInfo instanceof ChatTopMessageInfo && iBaseViewHolder instanceof MessageTopUserInfoHolder) {
            ChatTopMessageInfo messageInfo = (ChatTopMessageInfo) baseInfo;
            MessageTopUserInfoHolder customHolder = (MessageTopUserInfoHolder) iBaseViewHolder;
            customHolder.layoutViews(messageInfo, position);
            return true;
        }
        return false;
    }

    /**
     * 判断 timMessage 是否支持这个消息，如果支持，就把 timMessage 强制转换为自定义的 messageInfo 对象
     */
    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        // Non-custom element types are skipped and end at the null return.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TimCustomElem = timMessage.getCustomElem();
            if (v2TimCustomElem != null && v2TimCustomElem.getData() != null) {
                // 定制的格式是 json 字符串
                com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage customMessage = null;
                try {
                    // The bytes are decoded with the default charset, URL-decoded, then parsed;
                    // any exception leaves customMessage null and is only logged.
                    customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(v2TimCustomElem.getData())), com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage.class);
                } catch (Exception e) {
                    // 这里可能是其他业务的普通 custom 消息，也能进来，所以进来后，捕获到错误后，当它是普通消息处理
                    DemoLog.w(TAG, "invalid json: " + new String(v2TimCustomElem.getData()) + " " + e.getMessage());
                }
                // A null messageType, or a type other than "1" (such as the private photo's "12"),
                // is not handled here.
                if (customMessage != null && ("1".equals(customMessage.messageType))) {
                    // 使用自定义的格式建立自定义的 messageInfo 对象
                    ChatTopMessageInfo messageInfo = new ChatTopMessageInfo();
                    // 指定这个自定义的消息的类型
                    messageInfo.setMsgType(100003);
                    MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
                    // When TUIKit has no app context, setExtra is skipped and extra keeps whatever
                    // value MessageInfo starts with.
                    if (TUIKit.getAppContext() != null) {
                        // 拿到需要的数据，这些数据可以用来显示在消息列表界面
                        messageInfo.setExtra("");
                    }
                    return messageInfo;
                }
            }
        }
        return null;
    }

    /**
     * 将自定义 viewHolder 注册给指定的 viewType
     */
    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup viewGroup, int viewType) {
        // 100003 matches the type set in createCommonInfoFromTimMessage; other types return null.
        if (viewType == 100003) {
            if (viewGroup == null) return null;
            // attachToRoot is false, so the parent only provides layout params for the inflated
            // card.
            View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.layout_im_1v1_top, viewGroup, false);
            MessageTopUserInfoHolder holder = new MessageTopUserInfoHolder(view);
            return holder;
        }
        return null;
    }

    /**
     * 注册 “+” 号界面上的自定义响应事件
     */
    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    /**
     * 自定义会话列表的显示样式
     */
    public static class HelloConversationController implements TUIConversationControllerListener {
        /**
         * 获取指定的 messageInfo 在会话列表上的显示内容
         */
        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            // Returns an empty CharSequence for top cards, which is distinct from the null
            // returned for other infos.
            if (baseInfo instanceof ChatTopMessageInfo) {
                return "";
            }
            return null;
        }
    }
}
