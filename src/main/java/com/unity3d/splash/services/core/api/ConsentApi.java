/*
 * Exposes one web-view-callable method that forwards a consent flag to ConsentBridge.updateConsent
 * and then invokes the callback with no arguments.
 */
package com.unity3d.splash.services.core.api;

import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import app.sdk.consent.ConsentBridge;
import com.unity3d.splash.services.core.webview.bridge.WebViewExport;

public class ConsentApi {

	@WebViewExport
	public static void setConsent(Boolean consent, WebViewCallback callback) {
		ConsentBridge.updateConsent(consent);
		callback.invoke();
	}
}
