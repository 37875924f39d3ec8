// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMImageElem.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.ImageElement;

public class V2TIMImageElem extends V2TIMElem {

    private final ImageElement element;

    V2TIMImageElem(ImageElement element) {
        this.element = element;
    }

    public String getPath() {
        return element.getOriginImageFilePath();
    }
}
