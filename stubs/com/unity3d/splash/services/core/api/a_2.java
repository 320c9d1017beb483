// Stand-in for the Unity splash-ads SDK (com.unity3d.splash.services): one of its web-view API classes, named as
// app/sdk/init/DefaultServiceConfiguration lists it; the SDK is not available and no call reaches it.
package com.unity3d.splash.services.core.api;

public class a_2 {
}
