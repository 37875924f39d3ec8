/*
 * emojiJudge maps null to an empty string and returns any other text unchanged.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.conversation.holder;

public class ConversationCommonHolder {

    public static String emojiJudge(String text) {
        return text == null ? "" : text;
    }
}
