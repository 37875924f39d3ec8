/*
 * Supplies the text a conversation list shows for a given message info.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

public interface TUIConversationControllerListener {
    CharSequence getConversationDisplayString(IBaseInfo info);
}
