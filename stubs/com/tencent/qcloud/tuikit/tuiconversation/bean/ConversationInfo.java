// Stand-in for Tencent TUIKit (TUIConversation, not available): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;

public class ConversationInfo {
    public String conversationId, id, title, iconPath, lastMessageText;
    public boolean group;
    public int unRead;
    public long lastMessageTime;
    public DraftInfo draft;

    public String getConversationId() { return conversationId; }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getIconPath() { return iconPath; }

    public boolean isGroup() { return group; }

    public int getUnRead() { return unRead; }

    public String getLastMessageText() { return lastMessageText; }

    public long getLastMessageTime() { return lastMessageTime; }

    public DraftInfo getDraft() { return draft; }
}
