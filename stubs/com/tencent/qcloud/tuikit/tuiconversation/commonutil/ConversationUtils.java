// Stand-in for Tencent TUIKit (TUIConversation, not available): turns an IM conversation into a list row.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationUtils {
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation c) {
        if (c == null) return null;
        ConversationInfo info = new ConversationInfo();
        info.conversationId = c.getConversationID();
        info.group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? c.getGroupID() : c.getUserID();
        info.title = c.getShowName() == null || c.getShowName().isEmpty() ? info.id : c.getShowName();
        info.iconPath = c.getFaceUrl();
        info.unRead = c.getUnreadCount();
        V2TIMMessage last = c.getLastMessage();
        if (last != null) {
            info.lastMessageText = last.getText();
            info.lastMessageTime = last.getTimestamp();
        }
        if (c.getDraftText() != null) {
            info.draft = new DraftInfo();
            info.draft.setDraftText(c.getDraftText());
            info.draft.setDraftTime(c.getDraftTimestamp());
        }
        return info;
    }
}
