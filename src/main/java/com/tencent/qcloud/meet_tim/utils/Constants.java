/*
 * Shared string keys. CHAT_INFO and CHAT_INFO_FROM_NOTIFICATION are the intent extras that the
 * message-notification receiver puts when it opens ChatActivity.
 */
package com.tencent.qcloud.meet_tim.utils;

public class Constants {
    public static final String LOGOUT = "logout";
    public static final String USERINFO = "userInfo";
    public static final String AUTO_LOGIN = "auto_login";

    public static final String IS_OFFLINE_PUSH_JUMP = "is_offline_push";
    public static final String ACCOUNT = "account";
    public static final String PWD = "password";
    public static final String ICON_URL = "icon_url";

    public static final String ROOM = "room";
    /**
     * Senders and readers must use this same key, because the ChatInfo extra is looked up by this
     * name.
     */
    public static final String CHAT_INFO = "chatInfo";
    public static final String CHAT_INFO_FROM_NOTIFICATION = "chat_info_from_notification";
    public static final String CALL_MODEL = "callModel";

}
