// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): its device DeviceInfo loader; nothing is collected.
package app.sdk.device;

import android.content.Context;

public class DeviceInfoLoader {
    public static void init(Context context) { }
}
