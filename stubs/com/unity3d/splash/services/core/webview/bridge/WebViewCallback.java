// Stand-in for the Unity splash-ads SDK: the web-view bridge callback. Keeps the last answer given to it.
package com.unity3d.splash.services.core.webview.bridge;

public class WebViewCallback {
    public boolean invoked;
    public Enum<?> error;

    public void invoke(Object... params) { invoked = true; }

    public void error(Enum<?> error, Object... params) { this.error = error; }
}
