// Stand-in for the Unity splash-ads SDK: its log, under the member name the project calls (f = log an error).
package com.unity3d.splash.services.core.log;

import android.util.Log;

public class DeviceLog {
    public static void f(String message) {
        Log.e("UnitySplash", message);
    }
}
