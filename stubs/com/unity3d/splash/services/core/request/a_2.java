// Stand-in for the Unity splash-ads SDK: its web request queue, under the names the project calls (c = cancel all). No request is made.
package com.unity3d.splash.services.core.request;

public class a_2 {
    public static void c() {
    }
}
