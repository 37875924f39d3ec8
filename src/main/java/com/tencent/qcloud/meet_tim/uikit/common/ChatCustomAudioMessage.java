/*
 * Describes a voice chat message by local path, download url, duration and audioUuid; the
 * three-argument constructor and initMessageType both set messageType to "7", and that constructor
 * leaves audioUuid null.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomAudioMessage extends ChatCustomMessageBase implements Serializable {

    public String path;//本地地址
    public String url;//下载地址
    public int duration;//时长（单位秒）
    public String audioUuid;//语音消息的id

    public ChatCustomAudioMessage() {
    }

    public void initMessageType() {
        messageType = "7";
    }

    public ChatCustomAudioMessage(String path, String url, int duration) {
        super("7");
        this.path = path;
        this.url = url;
        this.duration = duration;
    }

}
