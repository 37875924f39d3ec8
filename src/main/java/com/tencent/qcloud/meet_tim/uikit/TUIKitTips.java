/*
 * Builds custom tip messages as Gson-serialized ChatCustomTipMessage payloads and passes them to
 * TUIKit. The gift variant hands its message to TUIKit.sendLocalMsg for to_uid, and the invitation
 * variant sends it through TUIKit.sendSystemMsgC2C to uid. Both report the outcome through the
 * caller's V2TIMValueCallback.
 */
package com.tencent.qcloud.meet_tim.uikit;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomTipMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;

public class TUIKitTips {

  public static final int IM_CUSTOM_MSG_CODE_ALL_1=1000;
  public static final int IM_CUSTOM_MSG_CODE_ALL_INVITATION=1001;
  public static final int IM_CUSTOM_MSG_CODE_GIST_FAST=1002;
  public static final int IM_CUSTOM_MSG_CODE_FROM_1=2000;
  public static final int IM_CUSTOM_MSG_CODE_TO_1=3000;

    // Inserts a local tip message offering to send the gift immediately
    public static void sendGiftFast_ToRealName(String to_uid, String to_uname, String gift_id, String gift_name
                                             , String giftUrl, String giftUrlSVGA, V2TIMValueCallback<V2TIMMessage> v2TIMValueCallback){
        ChatCustomTipMessage message=new ChatCustomTipMessage();
        // type is assigned after initMessageType, so the value 3 replaces any type that call sets.
        message.initMessageType();
        message.type=3;
        message.giftType=TUIKitTips.IM_CUSTOM_MSG_CODE_GIST_FAST;

        message.to_uid=to_uid;
        message.to_uname=to_uname;
        message.gift_id=gift_id;
        message.gift_name=gift_name;

        message.giftUrl=giftUrl;
        message.giftUrlSVGA=giftUrlSVGA;

        message.tip="";
        message.singleLine=true;
        // The three lists are kept parallel: each segment adds one text, one colour and one
        // clickable flag, so all three stay the same length.
        message.tipBtn=new ArrayList<String>();
        message.tipColor=new ArrayList<String>();
        message.tipClickAble=new ArrayList<Boolean>();

        message.tipBtn.add("送TA "); message.tipColor.add("#AFB6C4");message.tipClickAble.add(false);
        // With gift_name "Rose" this segment reads "Rosex1", and a null name gives "nullx1".
        message.tipBtn.add(message.gift_name+"x1"); message.tipColor.add("#884FFF");message.tipClickAble.add(false);
        message.tipBtn.add(" 增加好感 "); message.tipColor.add("#AFB6C4");message.tipClickAble.add(false);
        // Only this last segment is marked clickable.
        message.tipBtn.add("立即赠送"); message.tipColor.add("#884FFF");message.tipClickAble.add(true);


        V2TIMMessage v2TIMMessage1=MessageInfoUtil.buildCustomMessage(new Gson().toJson(message)).getTimMessage();
        TUIKit.sendLocalMsg(v2TIMMessage1, to_uid, v2TIMValueCallback);
    }

    public static void  sendTip_ToRealName(String uid, V2TIMValueCallback<V2TIMMessage> v2TIMValueCallback) {
        ChatCustomTipMessage customTipMessage = new ChatCustomTipMessage();
        customTipMessage.initMessageType();
        // Here type holds the invitation code 1001 rather than 3, and no gift fields or tip
        // segments are filled.
        customTipMessage.type=TUIKitTips.IM_CUSTOM_MSG_CODE_ALL_INVITATION;


        V2TIMMessage v2tim= MessageInfoUtil.buildCustomMessage(new Gson().toJson(customTipMessage)).getTimMessage();
        TUIKit.sendSystemMsgC2C(v2tim, uid, v2TIMValueCallback);
    }
}
