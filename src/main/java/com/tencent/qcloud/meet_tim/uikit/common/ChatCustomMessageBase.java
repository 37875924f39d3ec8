/*
 * Base class that each payload class extends; it holds only the messageType code string.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

public class ChatCustomMessageBase {
    public String messageType;

    public ChatCustomMessageBase(String type) {
        messageType = type;
    }

    /**
     * Leaves messageType null, so subclasses built through this constructor must set the type
     * later.
     */
    public ChatCustomMessageBase() {

    }

}
