/*
 * Eagerly created singleton holding one avatar string, which stays null until setAvatar is called.
 */
package com.tencent.qcloud.meet_tim.login;

public class UserInfo {

    private static final UserInfo sUserInfo = new UserInfo();

    private String avatar;

    public static UserInfo getInstance() {
        return sUserInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
