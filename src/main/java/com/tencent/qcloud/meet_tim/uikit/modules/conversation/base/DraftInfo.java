/*
 * Serializable pair of draft text and its timestamp, copied unchanged from the SDK conversation's
 * draft fields.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.conversation.base;

import java.io.Serializable;

public class DraftInfo implements Serializable {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
