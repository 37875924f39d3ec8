/*
 * Describes a video chat message by local path, download url, duration in seconds, frame width and
 * height, and videoUuid. The five-argument constructor and initMessageType both set messageType to
 * "9", and that constructor leaves videoUuid null.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomVideoMessage extends ChatCustomMessageBase implements Serializable {

    public String path;//本地地址
    public String url;//下载地址
    public int duration;//时长（单位秒）
    public int width;
    public int height;
    public String videoUuid;

    public ChatCustomVideoMessage() {

    }

    public void initMessageType() {
        messageType = "9";
    }

    public ChatCustomVideoMessage(String path, String url, int duration, int width, int height) {
        super("9");
        this.path = path;
        this.url = url;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }


}
