// Stand-in for Tencent TUIKit (TUIConversation, not available): the conversation list page over
// the in-memory IM store, shown again on every change; a tap on a row calls
// onConversationItemClick(isGroup, id, title, face url).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

public class TUIConversationFragment extends Fragment {
    protected LinearLayout listView;
    private final Runnable storeListener = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        ScrollView root = new ScrollView(inflater.getContext());
        root.addView(listView);
        initView();
        return root;
    }

    public void initView() {
        V2TIMManager.getInstance().addListener(storeListener);
        refresh();
    }

    /**
     * Rebuilds every row as a plain text view on each store change; TUIConversation's real list is
     * a recycler view with avatars and times.
     */
    public void refresh() {
        if (listView == null) return;
        listView.removeAllViews();
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = ConversationUtils.convertV2TIMConversation(c);
            TextView row = new TextView(listView.getContext());
            String last = info.getDraft() != null ? "[草稿] " + info.getDraft().getDraftText() : info.getLastMessageText();
            row.setText(info.getTitle() + (info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : "") + "\n" + last);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> onConversationItemClick(info.isGroup(), info.getId(), info.getTitle(), info.getIconPath()));
            listView.addView(row);
        }
    }

    public void onConversationItemClick(Boolean isGroup, String id, String title, String type) {
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().removeListener(storeListener);
        listView = null;
        super.onDestroyView();
    }
}
