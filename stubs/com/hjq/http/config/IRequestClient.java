// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.config;

import okhttp3.OkHttpClient;

public interface IRequestClient {
    OkHttpClient getOkHttpClient();
}
