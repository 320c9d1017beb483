// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.listener;

import okhttp3.Call;

/** Called on the main thread; T (the generic argument) is the type the response is parsed into. */
public interface OnHttpListener<T> {
    default void onHttpStart(Call call) {}

    void onHttpSuccess(T result);

    default void onHttpSuccess(T result, boolean cache) { onHttpSuccess(result); }

    void onHttpFail(Exception e);

    default void onHttpEnd(Call call) {}
}
