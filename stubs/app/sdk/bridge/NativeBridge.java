// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): the native event bridge. Keeps the events dispatched to it, oldest first.
package app.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public class NativeBridge {
    public static final List<String[]> EVENTS = new ArrayList<>();

    public static void reset() { EVENTS.clear(); }

    public static void dispatchEvent(String category, String id, String[] params) {
        String[] e = new String[params.length + 2];
        e[0] = category;
        e[1] = id;
        System.arraycopy(params, 0, e, 2, params.length);
        EVENTS.add(e);
    }

    public static void dispatchEventString(String event) { EVENTS.add(new String[]{event}); }
}
