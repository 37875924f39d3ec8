// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMTextElem.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

public class V2TIMTextElem extends V2TIMElem {

    private final TextElement element;

    V2TIMTextElem(TextElement element) {
        this.element = element;
    }

    public String getText() {
        return element.getText();
    }

    public void setText(String text) {
        element.setText(text);
    }
}
