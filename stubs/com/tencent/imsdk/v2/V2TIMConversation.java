// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not available): a conversation of the in-memory store (V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1, V2TIM_GROUP = 2;

    final int type;
    final String targetID;
    String showName, faceUrl, draftText;
    long draftTimestamp;
    int unreadCount;
    /**
     * History lives in this list, whereas the real IM SDK loads messages through its message
     * manager rather than from the conversation.
     */
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(int type, String targetID) {
        this.type = type;
        this.targetID = targetID;
    }

    public static String idOf(int type, String targetID) { return (type == V2TIM_C2C ? "c2c_" : "group_") + targetID; }

    public String getConversationID() { return idOf(type, targetID); }

    public int getType() { return type; }

    public String getUserID() { return type == V2TIM_C2C ? targetID : null; }

    public String getGroupID() { return type == V2TIM_GROUP ? targetID : null; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return faceUrl; }

    public int getUnreadCount() { return unreadCount; }

    public String getDraftText() { return draftText; }

    /** Seconds. */
    public long getDraftTimestamp() { return draftTimestamp; }

    public V2TIMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }
}
