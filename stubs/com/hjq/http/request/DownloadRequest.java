// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** GETs url into file in the background; progress (0-100) and the outcome reach the listener on the main thread. */
public final class DownloadRequest {
    private final Lifecycle owner;
    private String url;
    private File file;
    private volatile OnDownloadListener listener;

    public DownloadRequest(LifecycleOwner owner) { this.owner = owner.getLifecycle(); }

    public DownloadRequest url(String url) { this.url = url; return this; }

    public DownloadRequest file(File file) { this.file = file; return this; }

    public DownloadRequest file(String path) { return file(new File(path)); }

    /** May also be set right after start(): callbacks read it when they run. */
    public DownloadRequest listener(OnDownloadListener listener) { this.listener = listener; return this; }

    /**
     * Every start() fetches the whole file again, with no MD5 check or resume, unlike EasyHttp,
     * whose download request can skip a file that already matches a given MD5.
     */
    public DownloadRequest start() {
        File target = file;
        Call call = EasyConfig.getInstance().getClient().newCall(new Request.Builder().url(url).build());
        // The transfer runs to the end even after the owner is destroyed, and only the callbacks
        // are dropped. EasyHttp cancels the call when its owner is destroyed.
        HttpRequest.EXECUTOR.execute(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                ResponseBody body = response.body();
                long total = body.contentLength();
                File dir = target.getParentFile();
                if (dir != null) dir.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n, last = -1;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            callback(l -> l.onDownloadProgressChange(target, progress));
                        }
                    }
                }
                callback(l -> l.onDownloadSuccess(target));
            } catch (Exception e) {
                target.delete();
                callback(l -> l.onDownloadFail(target, e));
            }
        });
        return this;
    }

    private void callback(Consumer<OnDownloadListener> c) {
        HttpRequest.post(owner, () -> {
            OnDownloadListener l = listener;
            if (l != null) c.accept(l);
        });
    }
}
