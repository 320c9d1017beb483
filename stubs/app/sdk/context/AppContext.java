// Stand-in for the Unity splash-ads SDK (app.sdk.* names of the same SDK): the SDK's application context holder.
package app.sdk.context;

import android.content.Context;

public class AppContext {
    public static Context context;

    public static Context get() { return context; }
}
