/*
 * Carries a private-photo chat message whose step is given by type, with the photo and its size,
 * the coin and integral amounts, and the unlock and timing fields. messageType becomes "12" only
 * when initMessageType is called.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;

public class ChatCustomPrivatePhotoMessage extends ChatCustomMessageBase implements Serializable {

    public String id;//解锁的ID
    public int type;//二级类型 1是申请 2是解锁 3是赠送 4 赠送报错
    public String photo;
    public String content;//普通类型提示
    public String title;//Tips类型提示
    public String self_content;//Tips类型提示
    public int consume;//金币
    public int width;
    public int height;
    public int integral;
    public long unlockedTime;
    public int destory_time;
    public boolean paySuccess;

    public ChatCustomPrivatePhotoMessage() {
    }

    public void initMessageType() {
        messageType = "12";
    }


}
