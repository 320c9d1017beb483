// Stand-in for Tencent TUIKit (TUIChat, not available): a saved draft.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() { return draftText; }

    public void setDraftText(String draftText) { this.draftText = draftText; }

    /** Seconds. */
    public long getDraftTime() { return draftTime; }

    public void setDraftTime(long draftTime) { this.draftTime = draftTime; }
}
