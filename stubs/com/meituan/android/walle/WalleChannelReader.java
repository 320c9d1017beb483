// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not available): this
// build's APK carries no channel block, so no channel is found.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) { return null; }
}
