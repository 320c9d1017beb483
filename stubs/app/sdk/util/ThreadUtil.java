// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): posts to the main thread.
package app.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static void runOnUiThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
