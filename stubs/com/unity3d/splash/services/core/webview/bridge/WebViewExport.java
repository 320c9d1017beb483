// Stand-in for the Unity splash-ads SDK: marks a method the web view may call (imported by the API classes as webview.WebViewExport).
package com.unity3d.splash.services.core.webview.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebViewExport {
}
