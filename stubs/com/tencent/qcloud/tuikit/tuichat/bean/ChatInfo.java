// Stand-in for Tencent TUIKit (TUIChat, not available): who a chat page talks to.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatInfo {
    private String id, chatName, faceUrl;
    private int type;
    private DraftInfo draft;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getChatName() { return chatName; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public DraftInfo getDraft() { return draft; }

    public void setDraft(DraftInfo draft) { this.draft = draft; }
}
