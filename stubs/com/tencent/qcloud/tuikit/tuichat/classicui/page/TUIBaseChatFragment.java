// Stand-in for Tencent TUIKit (TUIChat, not available): the base chat page. onCreateView
// builds the ChatView (initView is left to the page); the chat module's navigation "more" item is
// registered as an extension.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {
    static {
        TUIExtensionInfo more = new TUIExtensionInfo();
        more.setIcon(android.R.drawable.ic_menu_more);
        TUICore.registerExtension("ChatNavigationMoreItemExtensionClassicID", more);
    }

    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        titleBar = chatView.titleBar;
        chatView.userClickListener = this::onUserClick;
        return baseView = chatView;
    }

    public void initView() {
        titleBar.setOnLeftClickListener(v -> onBackClick());
    }

    public void onBackClick() {
    }

    public void onUserClick(String userId, View view) {
    }

    @Override
    public void onDestroyView() {
        chatView.onPageGone();
        super.onDestroyView();
    }
}
