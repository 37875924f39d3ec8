/*
 * Describes an image chat message by local path, download url, pixel width and height, and
 * imageUuid. The four-argument constructor and initMessageType both set messageType to "8", and no
 * code in this class sets imageUuid.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomImageMessage extends ChatCustomMessageBase implements Serializable {

    public String path;//本地地址
    public String url;//下载地址
    public int width;
    public int height;
    public String imageUuid;

    public ChatCustomImageMessage() {

    }

    public void initMessageType() {
        messageType = "8";
    }

    public ChatCustomImageMessage(String path, String url, int width, int height) {
        super("8");
        this.path = path;
        this.url = url;
        this.width = width;
        this.height = height;

    }


}
