/*
 * A plain mutable holder for a face URL and a nickname, both null until set; message rows read the
 * face URL for the avatar beside the user's own messages.
 */
package com.tencent.qcloud.meet_tim.uikit.config;

public class GeneralConfig {

    private String userFaceUrl;
    private String userNickname;

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
