// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

public interface IRequestCache {
    CacheMode getCacheMode();

    /** How long (ms) a cached response stays usable. */
    default long getCacheTime() { return Long.MAX_VALUE; }
}
