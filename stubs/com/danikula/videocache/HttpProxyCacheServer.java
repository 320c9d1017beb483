// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not available):
// no proxy and no cache; a video URL is handed back unchanged and is never cached.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public final long maxCacheSize;
    public final int maxCacheFilesCount;

    HttpProxyCacheServer(long maxCacheSize, int maxCacheFilesCount) {
        this.maxCacheSize = maxCacheSize;
        this.maxCacheFilesCount = maxCacheFilesCount;
    }

    public String getProxyUrl(String url) { return url; }

    public boolean isCached(String url) { return false; }

    public static class Builder {
        private long maxCacheSize = 512L * 1024 * 1024;
        private int maxCacheFilesCount;

        public Builder(Context context) { }

        public Builder maxCacheSize(long bytes) { maxCacheSize = bytes; return this; }

        public Builder maxCacheFilesCount(int count) { maxCacheFilesCount = count; return this; }

        public HttpProxyCacheServer build() { return new HttpProxyCacheServer(maxCacheSize, maxCacheFilesCount); }
    }
}
