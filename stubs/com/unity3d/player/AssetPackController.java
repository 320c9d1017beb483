// Stand-in for the Unity engine's AssetPackController (unity-classes.jar of a Unity export, not available):
// the asset-pack calls the engine makes on AssetPackManagerWrapper.
package com.unity3d.player;

import android.app.Activity;

interface AssetPackController {
    Object registerDownloadStatusListener(IAssetPackManagerDownloadStatusCallback callback);

    void unregisterDownloadStatusListener(Object statusListener);

    String getAssetPackPath(String packName);

    void requestToUseMobileData(Activity activity, IAssetPackManagerMobileDataConfirmationCallback callback);

    void downloadAssetPack(String[] packNames, IAssetPackManagerDownloadStatusCallback callback);

    void cancelAssetPackDownload(String[] packNames);

    void getAssetPackState(String[] packNames, IAssetPackManagerStatusQueryCallback callback);

    void removeAssetPack(String packName);
}
