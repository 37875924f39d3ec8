/*
 * Chat row holder for system messages that decides only the row's visibility. layoutViews
 * re-parses the message's custom element from URL-encoded JSON on every bind. It hides the root
 * view when parsing fails or the type field is blank, and shows it otherwise; no text or images
 * are set here.
 */
package com.tencent.qcloud.meet_tim.chat_custom_from_server;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomSystemMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

public class MessageCustomSystemHolder extends MessageBaseHolder {

    public MessageCustomSystemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {

        // Other MessageInfo types leave the visibility from an earlier bind unchanged.
        if (msg instanceof ChatCustomSystemMessageInfo) {
            ChatCustomSystemMessageInfo info = (ChatCustomSystemMessageInfo) msg;
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            ChatCustomSystemMessage customSystemMessage = null;
            try {
                customSystemMessage =
                        JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomSystemMessage.class);
            } catch (Exception e) {
                LogUtils.wTag("MessageTopUserInfo", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            // isTrimEmpty treats null, "" and whitespace-only as blank, e.g. a type of " " hides
            // the row.
            if (customSystemMessage == null || StringUtils.isTrimEmpty(customSystemMessage.type)) {
                rootView.setVisibility(View.GONE);
                return;
            }
            // Reset explicitly because a recycled holder may have been hidden by a previous bind.
            rootView.setVisibility(View.VISIBLE);
        }
    }
}
