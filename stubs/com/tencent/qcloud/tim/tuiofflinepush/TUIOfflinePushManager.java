// Stand-in for Tencent TUIKit's offline-push manager (TUIOfflinePush, not available): keeps the
// intents of the notifications clicked.
package com.tencent.qcloud.tim.tuiofflinepush;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TUIOfflinePushManager {
    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();
    public final List<Intent> clicked = new ArrayList<>();

    public static TUIOfflinePushManager getInstance() { return INSTANCE; }

    public void clickNotification(Intent intent) { clicked.add(intent); }
}
