// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.CustomElement (custom payload of a message).
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {

    private byte[] data;
    private String description;
    private byte[] extension;

    public CustomElement() {
        super(MESSAGE_ELEMENT_TYPE_CUSTOM);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }
}
