// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available): its settings, kept here.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static boolean otherPush, showInMsg;
    public static int badgeNum;

    public static void enableOtherPush(Context context, boolean enable) { otherPush = enable; }

    public static void enableShowInMsg(Context context, boolean enable) { showInMsg = enable; }

    public static void resetBadgeNum(Context context) { badgeNum = 0; }
}
