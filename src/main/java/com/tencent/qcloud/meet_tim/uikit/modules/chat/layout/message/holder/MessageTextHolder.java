/*
 * Binds a text chat message and, for received messages, may swap in server-flagged replacement
 * text. It applies the configured font size and colors. When the custom payload marks an audio or
 * video call record, it shows a call icon and lets a tap start a new call to the message's user
 * ID. Service accounts also get long-press copy. Listeners are set or cleared on each bind because
 * holders are reused.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl;
import com.tencent.qcloud.meet_tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.bean.IMC2CCheckCoinBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.UIUtils;

import org.json.JSONObject;

public class MessageTextHolder extends MessageContentHolder {

    private TextView msgBodyText;
    private ImageView iv_call;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        iv_call = (ImageView) rootView.findViewById(R.id.iv_call);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        // Null when there is no extra; the null check below then skips it.
        String content = msg.getExtra() == null ? null : msg.getExtra().toString();
        // TUIKit derives a coin check bean from the message. Only messages from others whose
        // illegal field equals "1" have their shown text replaced by illegal_content.
        IMC2CCheckCoinBean msgCoinOrIntegral = TUIKit.getMsgCoinOrIntegral(msg.getTimMessage());
        if (!msg.isSelf()) {
            if (msgCoinOrIntegral != null) {
                if ("1".equals(msgCoinOrIntegral.illegal)) {
                    //屏蔽
                    content = msgCoinOrIntegral.illegal_content;
                }
            }
        }
        // The text is set only when an extra exists, so a message without one keeps whatever the
        // reused view showed last.
        if (msg.getExtra() != null) {
            FaceManager.handlerEmojiText(msgBodyText, content, false);
        }

        // A value of 0 means not configured, so the layout's own size and colors stay.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        try {
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            // The payload is parsed twice: fastjson yields MessageCustom, and its data string is
            // then read with org.json for businessID and call_type.
            MessageCustom messageCustom = JSON.parseObject(new String(customElem.getData()), MessageCustom.class);
            boolean isAvCall = "av_call".equals((String) new JSONObject(messageCustom.data).get("businessID"));
            // call_type is read before the av_call check. A payload that lacks it, or holds a
            // value that is not an Integer, throws into the catch, which hides the icon and
            // removes the click listener.
            int callType = (int) new JSONObject(messageCustom.data).get("call_type");
            if (isAvCall) {
                iv_call.setVisibility(View.VISIBLE);
                // White icons go with own messages and gray ones with others' messages. call_type
                // 1 picks voice, and any other value picks video.
                if (msg.isSelf()) {
                    if (callType == 1) {
                        iv_call.setImageResource(R.drawable.img_call_voice_white);
                    } else {
                        iv_call.setImageResource(R.drawable.img_call_video_white);
                    }
                } else {
                    if (callType == 1) {
                        iv_call.setImageResource(R.drawable.img_call_voice_gray);
                    } else {
                        iv_call.setImageResource(R.drawable.img_call_video_gray);
                    }
                }
                // The tap logs an event through BuryingPointManager, then asks TUIKitImpl to
                // request the call from the top activity with source "3". Call types other than 1
                // or 2 do nothing.
                msgBodyText.setOnClickListener(view -> {
                    if (callType == 1) {
                        //点击的是语音
                        BuryingPointManager.INSTANCE.basePoint("u_voice_call_Source", 1, "2");
                        TUIKitImpl.requestAVCoinJustAudio(FProcessUtil.INSTANCE.getTopActivity(), msg.getTimMessage().getUserID(), "3", AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.getState());
                    } else if (callType == 2) {
                        //点击的是视频
                        BuryingPointManager.INSTANCE.basePoint("u_Video_call_Source", 1, "2");
                        TUIKitImpl.requestAVCoinJustVideo(FProcessUtil.INSTANCE.getTopActivity(), msg.getTimMessage().getUserID(), "3", AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.getState());
                    }
                });
            } else {
                msgBodyText.setOnClickListener(null);
                iv_call.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            msgBodyText.setOnClickListener(null);
            iv_call.setVisibility(View.GONE);
        }
        iv_vip_br_self.setVisibility(View.GONE);
        // Only service accounts can long-press to copy the displayed text to the clipboard.
        if (UserManager.isService()) {
            msgBodyText.setOnLongClickListener(v -> {
                final CharSequence text = msgBodyText.getText();
                UIUtils.setPrimaryClip(Utils.getApp(), text.toString());
                ToastUtils.showShort("复制成功");
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view may still run.
                return false;
            });
        } else {
            msgBodyText.setOnLongClickListener(null);
        }
    }
}
