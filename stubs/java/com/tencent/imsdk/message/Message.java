// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.Message (the message model behind V2TIMMessage).
package com.tencent.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message implements Serializable {

    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    private final List<MessageBaseElement> messageBaseElements = new ArrayList<>();
    private int messageType = MESSAGE_TYPE_C2C;

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements;
    }

    public void addElement(MessageBaseElement element) {
        messageBaseElements.add(element);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
