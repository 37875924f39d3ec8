/*
 * Describes a chat tip: its text, three lists tipBtn, tipColor and tipClickAble for the button
 * parts, and recipient and gift fields used by gift tips. messageType is "2" once initMessageType
 * runs.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import java.io.Serializable;
import java.util.List;

public class ChatCustomTipMessage extends ChatCustomMessageBase implements Serializable {

    public String tip;//提示文字
    public List<String> tipBtn;//是有点击按钮文字
    public List<String> tipColor;//是否有点击按钮文字,显示颜色
    public List<Boolean> tipClickAble;//是否有点击按钮文字
    public int type;//类型
    public int giftType;//类型
    public String to_uid;
    public String to_uname;
    public String gift_id;
    public String gift_name;
    public boolean singleLine;
    public int imageRes;
    public String giftUrl;
    public String giftUrlSVGA;//svga地址


    public ChatCustomTipMessage() {
    }

    public void initMessageType() {
        messageType = "2";
    }

}
