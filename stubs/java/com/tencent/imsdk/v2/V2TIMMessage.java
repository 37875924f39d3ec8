// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage (wraps the internal Message; Serializable for Intent extras).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    private final Message message = new Message();
    private String msgID;
    private String sender;
    private String userID;
    private String groupID;
    private String nickName;
    private String friendRemark;
    private String faceUrl;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private long timestamp;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private String cloudCustomData;
    private V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMMessage(MessageBaseElement element) {
        message.addElement(element);
    }

    public Message getMessage() {
        return message;
    }

    public int getElemType() {
        if (message.getMessageBaseElements().isEmpty()) {
            return V2TIM_ELEM_TYPE_NONE;
        }
        return message.getMessageBaseElements().get(0).getElementType();
    }

    private <T extends MessageBaseElement> T first(Class<T> type) {
        for (MessageBaseElement element : message.getMessageBaseElements()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }

    public V2TIMCustomElem getCustomElem() {
        CustomElement element = first(CustomElement.class);
        return element == null ? null : new V2TIMCustomElem(element);
    }

    public V2TIMTextElem getTextElem() {
        TextElement element = first(TextElement.class);
        return element == null ? null : new V2TIMTextElem(element);
    }

    public V2TIMImageElem getImageElem() {
        ImageElement element = first(ImageElement.class);
        return element == null ? null : new V2TIMImageElem(element);
    }

    public V2TIMSoundElem getSoundElem() {
        SoundElement element = first(SoundElement.class);
        return element == null ? null : new V2TIMSoundElem(element);
    }

    public String getMsgID() {
        return msgID;
    }

    void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getSender() {
        return sender;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    void setGroupID(String groupID) {
        this.groupID = groupID;
        message.setMessageType(groupID == null ? Message.MESSAGE_TYPE_C2C : Message.MESSAGE_TYPE_GROUP);
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Never set in this stub, so always null, unlike the SDK, which gives the sender's friend
     * remark.
     */
    public String getFriendRemark() {
        return friendRemark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isSelf() {
        return self;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Never set in this stub, so always false, unlike the SDK, which sets it on a read receipt.
     */
    public boolean isPeerRead() {
        return peerRead;
    }

    public long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }
}
