// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): its device DeviceState loader; nothing is collected.
package app.sdk.device;

import android.content.Context;

public class DeviceStateLoader {
    public static void init(Context context) { }
}
