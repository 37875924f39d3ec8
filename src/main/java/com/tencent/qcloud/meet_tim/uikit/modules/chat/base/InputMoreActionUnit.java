/*
 * An abstract action that carries an integer id; subclasses implement onAction, which receives a
 * chat id and a chat type.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base;

public abstract class InputMoreActionUnit {

    private int actionId;

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public abstract void onAction(String chatInfoId, int chatType);
}
