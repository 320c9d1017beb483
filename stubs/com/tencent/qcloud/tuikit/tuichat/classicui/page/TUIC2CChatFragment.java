// Stand-in for Tencent TUIKit (TUIChat, not available): the one-to-one chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
}
