// Stand-in for Tencent TUIKit (TUIChat, not available): the chat page's presenter over the
// in-memory IM store (V2TIMManager).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.List;

/**
 * Every call answers at once from the in-memory store, and callbacks run on the caller's thread;
 * the real TUIChat presenter goes through the IM SDK, whose answers come back asynchronously.
 */
public class C2CChatPresenter {
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    private ChatInfo chatInfo;
    private TypingListener typingListener;
    private Runnable readListener, messageListener;
    private final Runnable storeListener = () -> { if (messageListener != null) messageListener.run(); };

    public void initListener() { V2TIMManager.getInstance().addListener(storeListener); }

    public void removeListener() { V2TIMManager.getInstance().removeListener(storeListener); }

    /** Run on every change of the store, to show the messages again. */
    public void setMessageListener(Runnable l) { messageListener = l; }

    public ChatInfo getChatInfo() { return chatInfo; }

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }

    public void setTypingListener(TypingListener l) { typingListener = l; }

    public String getConversationID() { return V2TIMConversation.idOf(chatInfo.getType(), chatInfo.getId()); }

    public List<V2TIMMessage> loadMessages() {
        return V2TIMManager.getInstance().getHistoryMessageList(getConversationID());
    }

    public void sendMessage(String text) {
        V2TIMManager m = V2TIMManager.getInstance();
        m.getConversation(chatInfo.getType(), chatInfo.getId(), chatInfo.getChatName(), chatInfo.getFaceUrl());
        m.sendMessage(chatInfo.getType(), chatInfo.getId(), text);
    }

    /** Answers the conversation when it holds a draft, else null. */
    public void getDraft(IUIKitCallback<V2TIMConversation> callback) {
        V2TIMConversation c = V2TIMManager.getInstance().findConversation(getConversationID());
        callback.onSuccess(c == null || c.getDraftText() == null ? null : c);
    }

    public void saveDraft(String text) {
        V2TIMManager m = V2TIMManager.getInstance();
        if (text != null && !text.isEmpty()) m.getConversation(chatInfo.getType(), chatInfo.getId(), chatInfo.getChatName(), chatInfo.getFaceUrl());
        m.setDraft(getConversationID(), text);
    }

    public void onReadMessageChange(Runnable listener) { readListener = listener; }

    /** Marks the shown conversation read; the read listener runs when there was something unread. */
    public void markRead() {
        if (V2TIMManager.getInstance().markAsRead(getConversationID()) && readListener != null) readListener.run();
    }

    public void clearMessage() { V2TIMManager.getInstance().clearHistory(getConversationID()); }
}
