/*
 * Exposes methods the web view can call to forward events to NativeBridge, reset its state, or
 * send a raw event string. Each method reports back through the WebViewCallback it is given.
 */
package com.unity3d.splash.services.core.api;

import com.unity3d.splash.services.core.broadcast.BroadcastError;
import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import app.sdk.bridge.NativeBridge;
import com.unity3d.splash.services.core.webview.bridge.WebViewExport;

import org.json.JSONArray;
import org.json.JSONException;

public class CoreApi {

	@WebViewExport
	public static void sendEvent(String eventCategory, String eventId, JSONArray parameters, WebViewCallback callback) {
		try {
			// An empty parameter array sends no event but still invokes the callback. If reading
			// any entry throws JSONException, the callback gets JSON_ERROR and invoke is skipped.
			if (parameters.length() > 0) {
				String[] stringArray = new String[parameters.length()];
				for (int i = 0; i < parameters.length(); i++) {
					stringArray[i] = parameters.getString(i);
				}
				NativeBridge.dispatchEvent(eventCategory, eventId, stringArray);
			}
		} catch (JSONException e) {
			callback.error(BroadcastError.JSON_ERROR);
			return;
		}
		callback.invoke();
	}

	@WebViewExport
	public static void sendEventWithoutTarget(String eventId, JSONArray parameters, WebViewCallback callback) {
		// Passes eventId as the category argument and null as the event ID.
		sendEvent(eventId, null, parameters, callback);
	}

	@WebViewExport
	public static void resetState(WebViewCallback callback) {
		NativeBridge.reset();
		callback.invoke();
	}

	@WebViewExport
	public static void sendSingleEvent(String eventString, WebViewCallback callback) {
		NativeBridge.dispatchEventString(eventString);
		callback.invoke();
	}
}
