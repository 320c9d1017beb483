/*
 * Subclasses UnityPlayer, passes both constructors straight through, and overrides kill with an
 * empty body, so kill does nothing here.
 */
package com.unity3d.player;

import android.content.Context;

public class MyPlayer extends UnityPlayer {




    public MyPlayer(Context context) {
        super(context);
    }

    public MyPlayer(Context context, IUnityPlayerLifecycleEvents unityPlayerLifecycleEvents) {
        super(context, unityPlayerLifecycleEvents);
    }

    @Override
    public void kill() {
      // Intentionally empty: the default kill behaviour is suppressed.
    }
}
