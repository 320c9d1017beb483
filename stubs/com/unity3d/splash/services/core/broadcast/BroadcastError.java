// Stand-in for the Unity splash-ads SDK: the broadcast error codes the API classes use.
package com.unity3d.splash.services.core.broadcast;

public enum BroadcastError {
    JSON_ERROR
}
