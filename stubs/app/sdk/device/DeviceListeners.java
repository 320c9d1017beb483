// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): its device listener list.
package app.sdk.device;

import java.util.ArrayList;
import java.util.List;

public class DeviceListeners {
    public static final List<Object> LISTENERS = new ArrayList<>();

    public static void clear() { LISTENERS.clear(); }
}
