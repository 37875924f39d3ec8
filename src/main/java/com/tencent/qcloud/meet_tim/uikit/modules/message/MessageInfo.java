/*
 * UI-side model of one chat message, built by MessageInfoUtil either for an outgoing message or
 * from a received V2TIMMessage. Type and status are int codes from the constants here. extra holds
 * display text or the raw payload depending on the type. timMessage keeps the SDK message so later
 * code, such as TUIKit's file-message checks, can inspect it.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.base.IBaseInfo;

public class MessageInfo implements IBaseInfo {

    /**
     * Of these codes, the shown conversion code assigns only TEXT, IMAGE, AUDIO and CUSTOM.
     */
    public static final int MSG_TYPE_MIME = 0x1;
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_AUDIO = 0x30;
    public static final int MSG_TYPE_CUSTOM = 0x80;
    public static final int MSG_TYPE_TIPS = 0x100;

    /**
     * setMessageInfoCommonAttributes maps SDK states onto the first three codes. Locally built
     * outgoing messages start at SENDING.
     */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;

    /**
     * Starts as an empty string. Locally built messages keep it until SDK attributes are copied
     * in.
     */
    private String id = "";
    private String fromUser;
    private int msgType;
    private int status;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private boolean group;
    /**
     * Local file path. It is set for native image messages and for audio recordings.
     * MessageImageHolder falls back to the custom payload when it is empty.
     */
    private String dataPath;
    /**
     * Holds plain text for text messages, placeholder text for image and audio, and the decoded
     * payload string for other custom messages.
     */
    private Object extra;
    /**
     * Unix time in whole seconds, from the SDK timestamp or from the local clock divided by 1000.
     */
    private long msgTime;
    private int customInt;
    private V2TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
