// Stand-in for the TPNS push SDK (com.tencent.tpns:tpns, not available). Registering answers at once with this device's token
// (made once per process); unregistering drops it. No message ever arrives from a server.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {
    public static String token;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        callback.onSuccess(token, 0);
    }

    public static void unregisterPush(Context context) {
        token = null;
    }
}
