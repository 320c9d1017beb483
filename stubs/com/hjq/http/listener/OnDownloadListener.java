// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.listener;

import java.io.File;

/** Called on the main thread. */
public interface OnDownloadListener {
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Exception e);
}
