// Stand-in for the Unity engine's IAssetPackManagerDownloadStatusCallback (unity-classes.jar, not available).
package com.unity3d.player;

public interface IAssetPackManagerDownloadStatusCallback {
    void onStatusUpdate(String packName, int status, long totalBytes, long downloadedBytes, int percent, int errorCode);
}
