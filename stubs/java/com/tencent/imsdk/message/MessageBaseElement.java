// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.MessageBaseElement (one element of a message).
package com.tencent.imsdk.message;

import java.io.Serializable;

public class MessageBaseElement implements Serializable {

    public static final int MESSAGE_ELEMENT_TYPE_TEXT = 1;
    public static final int MESSAGE_ELEMENT_TYPE_CUSTOM = 2;
    public static final int MESSAGE_ELEMENT_TYPE_IMAGE = 3;
    public static final int MESSAGE_ELEMENT_TYPE_SOUND = 4;

    private final int elementType;

    public MessageBaseElement(int elementType) {
        this.elementType = elementType;
    }

    public int getElementType() {
        return elementType;
    }
}
