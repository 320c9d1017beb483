// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.model;

/** USE_CACHE_FIRST: a fresh cached answer skips the network; USE_CACHE_AFTER_FAILURE: the cache answers when the network fails. */
public enum CacheMode { NO_CACHE, USE_CACHE_FIRST, USE_CACHE_AFTER_FAILURE }
