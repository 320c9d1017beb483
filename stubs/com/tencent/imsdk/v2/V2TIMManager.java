// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not available). No server: conversations and their messages are kept in
// memory in this process. Sent messages come from the logged-in user; receiveMessage stands for a
// message arriving from the peer (unread + 1). Listeners run on every change.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private String loginUser, selfNickName, selfFaceUrl;
    private final Set<String> receiveOff = new HashSet<>();
    private long lastId;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public void login(String userID) { loginUser = userID; changed(); }

    public void logout() { loginUser = null; changed(); }

    public String getLoginUser() { return loginUser; }

    /** The logged-in user's profile as peers see it (app.im.ImHelp). */
    public synchronized void setSelfInfo(String nickName, String faceUrl) { selfNickName = nickName; selfFaceUrl = faceUrl; }

    /** Do-not-disturb for one-to-one peers: true stops, false restores their message notices. */
    public synchronized void setC2CReceiveMessageOpt(List<String> userIDs, boolean disabled) {
        if (disabled) receiveOff.addAll(userIDs); else receiveOff.removeAll(userIDs);
    }

    public synchronized boolean isC2CReceiveMessageDisabled(String userID) { return receiveOff.contains(userID); }

    public void addListener(Runnable l) { listeners.add(l); }

    public void removeListener(Runnable l) { listeners.remove(l); }

    private void changed() { for (Runnable l : listeners) l.run(); }

    /** The conversation, made when missing; a non-null name or face replaces the stored one. */
    public synchronized V2TIMConversation getConversation(int type, String targetID, String showName, String faceUrl) {
        String id = V2TIMConversation.idOf(type, targetID);
        V2TIMConversation c = conversations.get(id);
        if (c == null) conversations.put(id, c = new V2TIMConversation(type, targetID));
        if (showName != null) c.showName = showName;
        if (faceUrl != null) c.faceUrl = faceUrl;
        return c;
    }

    public synchronized V2TIMConversation findConversation(String conversationID) { return conversations.get(conversationID); }

    /** Conversations with a message or a draft, the latest first. */
    public synchronized List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation c : conversations.values())
            if (!c.messages.isEmpty() || c.draftText != null) list.add(c);
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(V2TIMConversation c) {
        V2TIMMessage m = c.getLastMessage();
        return Math.max(m == null ? 0 : m.getTimestamp(), c.draftText == null ? 0 : c.draftTimestamp);
    }

    public synchronized List<V2TIMMessage> getHistoryMessageList(String conversationID) {
        V2TIMConversation c = conversations.get(conversationID);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    public V2TIMMessage sendMessage(int type, String targetID, String text) {
        return add(getConversation(type, targetID, null, null), loginUser, text, true);
    }

    public V2TIMMessage receiveMessage(int type, String targetID, String sender, String text) {
        return add(getConversation(type, targetID, null, null), sender, text, false);
    }

    private V2TIMMessage add(V2TIMConversation c, String sender, String text, boolean self) {
        V2TIMMessage m;
        synchronized (this) {
            m = new V2TIMMessage(String.valueOf(++lastId), sender, text, System.currentTimeMillis() / 1000, self);
            c.messages.add(m);
            if (!self) c.unreadCount++;
        }
        changed();
        return m;
    }

    /** True when the conversation had unread messages. */
    public boolean markAsRead(String conversationID) {
        synchronized (this) {
            V2TIMConversation c = conversations.get(conversationID);
            if (c == null || c.unreadCount == 0) return false;
            c.unreadCount = 0;
        }
        changed();
        return true;
    }

    public void clearHistory(String conversationID) {
        synchronized (this) {
            V2TIMConversation c = conversations.get(conversationID);
            if (c == null) return;
            c.messages.clear();
            c.unreadCount = 0;
        }
        changed();
    }

    /** An empty or null text removes the draft. */
    public void setDraft(String conversationID, String text) {
        synchronized (this) {
            V2TIMConversation c = conversations.get(conversationID);
            if (c == null) return;
            c.draftText = text == null || text.isEmpty() ? null : text;
            c.draftTimestamp = System.currentTimeMillis() / 1000;
        }
        changed();
    }
}
