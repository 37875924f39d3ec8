// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.TextElement (text of a message).
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {

    private String text;

    public TextElement() {
        super(MESSAGE_ELEMENT_TYPE_TEXT);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
