// Stand-in for Tencent TUIKit (TUIChat, not available): the chat page's view: title bar,
// the conversation's messages (a tap on one is a tap on its sender) and an input with a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Each message shows only its text, as a plain line in a scroll view that is rebuilt whole every
 * time the messages are shown; TUIChat's real chat view draws messages in a recycler list with
 * avatars and bubbles.
 */
public class ChatView extends LinearLayout {
    public interface OnUserClickListener {
        void onUserClick(String userId, View view);
    }

    public final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    public OnUserClickListener userClickListener;
    public boolean peerTyping;
    public final C2CChatPresenter.TypingListener mTypingListener = typing -> peerTyping = typing;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // the title bar below the status bar, which the chat page colours over the window's top
        int bar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setPadding(0, bar == 0 ? 0 : getResources().getDimensionPixelSize(bar), 0, 0);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
        messageLayout = new MessageLayout(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(messageLayout);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout);
        inputLayout.send.setOnClickListener(v -> {
            String text = inputLayout.edit.getText().toString();
            if (presenter == null || chatInfo == null || text.trim().isEmpty()) return;
            inputLayout.edit.setText("");
            presenter.sendMessage(text);
        });
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) presenter.setMessageListener(this::showMessages);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) return;
        titleBar.setTitle(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        showMessages();
    }

    public void showMessages() {
        messageLayout.removeAllViews();
        if (presenter == null || chatInfo == null) return;
        for (V2TIMMessage m : presenter.loadMessages()) {
            TextView t = new TextView(getContext());
            t.setText(m.getText());
            t.setGravity(m.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            t.setOnClickListener(v -> { if (userClickListener != null) userClickListener.onUserClick(m.getSender(), v); });
            messageLayout.addView(t, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        presenter.markRead();
    }

    /** Keeps unsent input as the conversation's draft and stops listening to the store. */
    public void onPageGone() {
        if (presenter == null || chatInfo == null) return;
        presenter.saveDraft(inputLayout.edit.getText().toString());
        presenter.removeListener();
    }

    public InputLayout getInputLayout() { return inputLayout; }

    public MessageLayout getMessageLayout() { return messageLayout; }

    public static class InputLayout extends LinearLayout {
        public final EditText edit;
        public final Button send;

        public InputLayout(Context context) {
            super(context);
            edit = new EditText(context);
            addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            send = new Button(context);
            send.setText("发送");
            addView(send);
        }

        /** Shows the chat's draft, if it has one. */
        public void setChatInfo(ChatInfo chatInfo) {
            if (chatInfo != null && chatInfo.getDraft() != null && chatInfo.getDraft().getDraftText() != null)
                edit.setText(chatInfo.getDraft().getDraftText());
        }
    }

    public static class MessageLayout extends LinearLayout {
        public MessageLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        /** The long-press menu of a message; none is ever open here. */
        public ChatPopMenu getChatPopMenu() { return null; }
    }

    public static class ChatPopMenu {
        public void hide() {
        }
    }
}
