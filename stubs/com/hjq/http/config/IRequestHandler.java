// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;
import java.lang.reflect.Type;
import okhttp3.Response;

public interface IRequestHandler {
    /** Turns the response into an object of the given type (runs on a background thread). */
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    /** Maps a failure to the exception handed to the listener. */
    Exception requestFail(HttpRequest<?> httpRequest, Exception e);
}
