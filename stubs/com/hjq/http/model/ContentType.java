// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.model;

import okhttp3.MediaType;

public final class ContentType {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ContentType() {}
}
