// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.ImageElement (image of a message).
package com.tencent.imsdk.message;

public class ImageElement extends MessageBaseElement {

    private String originImageFilePath;

    public ImageElement() {
        super(MESSAGE_ELEMENT_TYPE_IMAGE);
    }

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }
}
