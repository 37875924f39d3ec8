/*
 * Plugs a private-photo custom message into the chat UIKit. createCommonInfoFromTimMessage turns a
 * custom-element message into a ChatPrivatePhotoMessageInfo tagged with view type 100010, but only
 * when its URL-decoded JSON has messageType "12". createCommonViewHolder builds a
 * MessagePrivatePhotoHolder for that same view type. bindCommonViewHolder then passes the info to
 * that holder when both types match. The nested conversation controller labels such messages
 * "[私照]" in the conversation list. The value 100010 must be the same in the info and in the holder
 * factory, or the message has no matching holder here.
 */
package com.tencent.qcloud.meet_tim.chat_private_photo;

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
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomPrivatePhotoMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessagePrivatePhotoHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public class ChatPrivatePhotoController implements TUIChatControllerListener {

    private static final String TAG = ChatPrivatePhotoController.class.getSimpleName();

    /**
     * 判断 viewHolder 是否支持这个消息，如果支持，就把 viewHolder 强制转换为 自定义的 viewHolder
     */
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder iBaseViewHolder, IBaseInfo baseInfo, int position) {
        // Returns true only when the info and the holder are both the private-photo types. Any
        // other pair returns false and is not bound by this controller.
        if (baseInfo instanceof ChatPrivatePhotoMessageInfo && iBaseViewHolder instanceof MessagePrivatePhotoHolder) {
            ChatPrivatePhotoMessageInfo messageInfo = (ChatPrivatePhotoMessageInfo) baseInfo;
            MessagePrivatePhotoHolder customHolder = (MessagePrivatePhotoHolder) iBaseViewHolder;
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
        // Only custom-element messages are examined. Every other element type falls through to the
        // null return.
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem v2TimCustomElem = timMessage.getCustomElem();
            if (v2TimCustomElem != null && v2TimCustomElem.getData() != null) {
                // 定制的格式是 json 字符串
                ChatCustomPrivatePhotoMessage customMessage = null;
                try {
                    // The raw bytes become a String in the platform default charset, are
                    // URL-decoded, and are then parsed by fastjson. A parse exception is logged
                    // and leaves customMessage null.
                    customMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(v2TimCustomElem.getData())), ChatCustomPrivatePhotoMessage.class);
                } catch (Exception e) {
                    // 这里可能是其他业务的普通 custom 消息，也能进来，所以进来后，捕获到错误后，当它是普通消息处理
                    DemoLog.w(TAG, "invalid json: " + new String(v2TimCustomElem.getData()) + " " + e.getMessage());
                }
                // For example, a payload that decodes to {"messageType":"12"} produces an info
                // object, while messageType "1" or a missing field returns null. Writing
                // "12".equals(...) also covers a null messageType without throwing.
                if (customMessage != null && ("12".equals(customMessage.messageType))) {
                    // 使用自定义的格式建立自定义的 messageInfo 对象
                    ChatPrivatePhotoMessageInfo messageInfo = new ChatPrivatePhotoMessageInfo();
                    // 指定这个自定义的消息的类型
                    messageInfo.setMsgType(100010);
                    MessageInfoUtil.setMessageInfoCommonAttributes(messageInfo, timMessage);
                    // 拿到需要的数据，这些数据可以用来显示在消息列表界面
                    messageInfo.setExtra("");
                    return messageInfo;
                }
            }
        }
        // A null result means this controller does not handle the message.
        return null;
    }

    /**
     * 将自定义 viewHolder 注册给指定的 viewType
     */
    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup viewGroup, int viewType) {
        // 100010 is the type set in createCommonInfoFromTimMessage; any other view type returns
        // null.
        if (viewType == 100010) {
            // A null parent yields no holder instead of inflating without layout parameters.
            if (viewGroup == null) return null;
            // Inflates with TUIKit's application context and attachToRoot false, so the parent
            // only supplies layout params.
            View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_item_content, viewGroup, false);
            MessagePrivatePhotoHolder holder = new MessagePrivatePhotoHolder(view);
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
    public static class PrivatePhotoConversationController implements TUIConversationControllerListener {
        /**
         * 获取指定的 messageInfo 在会话列表上的显示内容
         */
        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            // Only private-photo infos get the fixed label; null is returned for every other info.
            if (baseInfo instanceof ChatPrivatePhotoMessageInfo) {
                return "[私照]";
            }
            return null;
        }
    }
}
