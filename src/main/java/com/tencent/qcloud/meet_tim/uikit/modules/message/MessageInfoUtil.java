/*
 * Converts between IM SDK messages and MessageInfo. The build methods create an SDK message and
 * wrap it through newSelfMessage as an outgoing message in SENDING state. The SDK message is plain
 * text, a native image, or fastjson-serialised custom bytes. createMessageInfo goes the other way.
 * It drops pass-through and typing messages, lets registered chat listeners claim the message,
 * then copies common attributes and maps the element type to a type code and display text.
 * isTransparentMsg drives both that filter and isOnlineIgnored.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.message;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.meet_tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomAudioMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomImageMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomMessageBase;
import com.tencent.qcloud.meet_tim.uikit.common.ChatPassThroughMessage;

import org.json.JSONObject;

public class MessageInfoUtil {

    /**
     * Marks the message as sent by the current login user with status SENDING. Time is the local
     * clock in whole seconds, so 12345678 ms becomes 12345. The id stays empty because no SDK
     * message ID is copied here.
     */
    private static MessageInfo newSelfMessage(V2TIMMessage timMessage, int msgType, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(msgType);
        info.setExtra(extra);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo buildTextMessage(String message) {
        return newSelfMessage(V2TIMManager.getMessageManager().createTextMessage(message), MessageInfo.MSG_TYPE_TEXT, message);
    }

    public static MessageInfo buildImageMessageByUrl(String url) {
        // The URL travels inside a JSON custom element rather than an image element. dataPath is
        // left unset, so MessageImageHolder later resolves it from the payload's path or URL.
        ChatCustomImageMessage image = new ChatCustomImageMessage(null, url, 0, 0);
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createCustomMessage(JSON.toJSONString(image).getBytes());
        return newSelfMessage(timMessage, MessageInfo.MSG_TYPE_IMAGE, "[图片]");
    }

    public static MessageInfo buildImageMessage(String path) {
        // A native image element is used here, and dataPath holds the local file, so
        // MessageImageHolder can load it directly.
        MessageInfo info = newSelfMessage(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo buildAudioMessage(String recordPath, String url, int duration) {
        // Integer division turns milliseconds into whole seconds: 2500 becomes 2, and anything
        // under 1000 becomes 0.
        ChatCustomAudioMessage audio = new ChatCustomAudioMessage(recordPath, url, duration / 1000);
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createCustomMessage(JSON.toJSONString(audio).getBytes());
        MessageInfo info = newSelfMessage(timMessage, MessageInfo.MSG_TYPE_AUDIO, "[语音]");
        info.setDataPath(recordPath);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        // Throws NullPointerException for null data. The bytes use the platform default charset.
        return newSelfMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()), MessageInfo.MSG_TYPE_CUSTOM, data);
    }

    /**
     * Does nothing if either argument is null.
     */
    public static void setMessageInfoCommonAttributes(MessageInfo info, V2TIMMessage timMessage) {
        if (info == null || timMessage == null) {
            return;
        }
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setSelf(timMessage.isSelf());
        // A message counts as a group message exactly when it carries a group ID.
        info.setGroup(timMessage.getGroupID() != null);
        info.setRead(timMessage.isRead());
        info.setPeerRead(timMessage.isPeerRead());
        info.setMsgTime(timMessage.getTimestamp());
        // Any SDK status other than send-fail or sending is reported as SEND_SUCCESS.
        if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
        } else if (timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        } else {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
    }

    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        // Filters run in order: null, then pass-through, then typing indicator. All three yield
        // null, so those messages never reach the UI model.
        if (timMessage == null || isTransparentMsg(timMessage) != null) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null && isTyping(customElem.getData())) {
            return null;
        }
        // The first listener returning a MessageInfo wins, and later listeners are not asked. Its
        // result is returned as-is, without setMessageInfoCommonAttributes. Results of any other
        // type are ignored.
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTuiChatListeners()) {
            IBaseInfo baseInfo = listener.createCommonInfoFromTimMessage(timMessage);
            if (baseInfo instanceof MessageInfo) {
                return (MessageInfo) baseInfo;
            }
        }
        MessageInfo info = new MessageInfo();
        // Common attributes are copied before the switch, so each branch only fills in type, extra
        // and, for images, dataPath.
        setMessageInfoCommonAttributes(info, timMessage);
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(timMessage.getImageElem().getPath());
                info.setExtra("[图片]");
                break;
            // Native sound messages get no dataPath.
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // The audio check runs before the image check, so a payload matching both becomes
                // audio.
                if (TUIKit.isFileMessageAudio(timMessage)) {
                    info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                    info.setExtra("[语音]");
                } else if (TUIKit.isFileMessageImage(timMessage)) {
                    info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                    info.setExtra("[图片]");
                } else {
                    info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                    // The payload is decoded with the platform default charset and becomes an
                    // empty string when absent.
                    info.setExtra(customElem == null || customElem.getData() == null ? "" : new String(customElem.getData()));
                }
                break;
            default:
                // Other element types yield null, which callers such as ConversationManagerKit
                // treat as no message.
                return null;
        }
        return info;
    }

    /**
     * Returns a ChatPassThroughMessage only for a custom element whose URL-decoded payload parses
     * as a ChatCustomMessageBase with messageType "6". Otherwise it returns null. The payload is
     * parsed twice: once to read the type, once as the full class. Any decoding or parsing
     * exception also yields null.
     */
    public static ChatPassThroughMessage isTransparentMsg(V2TIMMessage timMessage) {
        if (timMessage == null || timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        try {
            // The payload is URL-decoded before JSON parsing.
            String data = EncodeUtils.urlDecode(new String(customElem.getData()));
            ChatCustomMessageBase base = JSON.parseObject(data, ChatCustomMessageBase.class);
            if (base != null && "6".equals(base.messageType)) {
                return JSON.parseObject(data, ChatPassThroughMessage.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Decodes the bytes as UTF-8 and checks the top-level businessID for user_typing_status.
     * Invalid UTF-8, malformed JSON or a non-object payload returns false.
     */
    public static boolean isTyping(byte[] data) {
        try {
            JSONObject object = new JSONObject(new String(data, "UTF-8"));
            return "user_typing_status".equals(object.optString("businessID"));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True exactly when isTransparentMsg finds a pass-through payload.
     */
    public static boolean isOnlineIgnored(V2TIMMessage timMessage) {
        return isTransparentMsg(timMessage) != null;
    }
}
