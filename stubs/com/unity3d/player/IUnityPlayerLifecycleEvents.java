// Stand-in for the Unity engine's IUnityPlayerLifecycleEvents (unity-classes.jar of a Unity export, not available).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
