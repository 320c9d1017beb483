// Stand-in for the Unity splash-ads SDK: its storage manager, under the member name the project calls (d = set up for a context).
package com.unity3d.splash.services.core.device;

import android.content.Context;

public class StorageManager {
    public static Context context;

    public static boolean d(Context c) {
        context = c;
        return c != null;
    }
}
