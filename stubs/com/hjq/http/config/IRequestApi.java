// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.config;

public interface IRequestApi {
    /** Path joined to the server host. */
    String getApi();
}
